package com.trading.signals.features.language;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.base.BaseFragment;

/**
 * The base Hilt's processor names for LanguageFragment. With no Hilt Gradle plugin here, BaseFragment
 * injects LanguageFragment through LanguageFragment_GeneratedInjector, as it does the app's other fragments.
 */
public abstract class Hilt_LanguageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
}
