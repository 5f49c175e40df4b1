package com.trading.signals.features.add_event;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.base.BaseFragment;

/**
 * The base Hilt's processor names for AddEventFragment. With no Hilt Gradle plugin here, BaseFragment
 * injects AddEventFragment through AddEventFragment_GeneratedInjector, as it does the app's other fragments.
 */
public abstract class Hilt_AddEventFragment<VB extends ViewBinding> extends BaseFragment<VB> {
}
