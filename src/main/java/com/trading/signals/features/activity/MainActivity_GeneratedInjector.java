package com.trading.signals.features.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.a_2;

@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({a_2.class})
public interface MainActivity_GeneratedInjector {
    // Hilt_MainActivity.inject() casts the generated component to this interface and calls this
    // method.
    void injectMainActivity(MainActivity mainActivity);
}
