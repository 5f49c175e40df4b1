/*
 * Entry point that Hilt installs in the fragment component; calling injectAddEventFragment fills
 * the fragment's injected fields, such as presenter.
 */
package com.trading.signals.features.add_event;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = AddEventFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AddEventFragment_GeneratedInjector {
    void injectAddEventFragment(AddEventFragment addEventFragment);
}
