/*
 * Declares the entry point Hilt installs in the activity component; Hilt_MainActivity casts its
 * component to this type to inject the activity.
 */
package com.trading.signals.features.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
