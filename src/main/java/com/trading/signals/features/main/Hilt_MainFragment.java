package com.trading.signals.features.main;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.base.BaseFragment;

/**
 * The base Hilt's processor names for MainFragment. With no Hilt Gradle plugin here, BaseFragment
 * injects MainFragment through MainFragment_GeneratedInjector, as it does the app's other fragments.
 */
public abstract class Hilt_MainFragment<VB extends ViewBinding> extends BaseFragment<VB> {
}
