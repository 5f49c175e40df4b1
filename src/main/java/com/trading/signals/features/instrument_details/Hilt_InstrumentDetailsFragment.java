package com.trading.signals.features.instrument_details;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.base.BaseFragment;

/**
 * The base Hilt's processor names for InstrumentDetailsFragment. With no Hilt Gradle plugin here, BaseFragment
 * injects InstrumentDetailsFragment through InstrumentDetailsFragment_GeneratedInjector, as it does the app's other fragments.
 */
public abstract class Hilt_InstrumentDetailsFragment<VB extends ViewBinding> extends BaseFragment<VB> {
}
