package com.trading.signals.features.add_event;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

@OriginatingElement(
        topLevelClass = AddEventFragment.class
)
@GeneratedEntryPoint
@InstallIn({c_2.class})
public interface AddEventFragment_GeneratedInjector {
    // Hilt_ code casts the generated component to this interface to inject the fragment.
    void injectAddEventFragment(AddEventFragment addEventFragment);
}
