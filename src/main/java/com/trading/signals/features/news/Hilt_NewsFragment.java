package com.trading.signals.features.news;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.base.BaseFragment;

/**
 * The base Hilt's processor names for NewsFragment. With no Hilt Gradle plugin here, BaseFragment
 * injects NewsFragment through NewsFragment_GeneratedInjector, as it does the app's other fragments.
 */
public abstract class Hilt_NewsFragment<VB extends ViewBinding> extends BaseFragment<VB> {
}
