/*
 * Injects dependencies into a main activity built on BaseActivity. The constructor registers a
 * listener that calls inject once a context exists. inject asks the lazily built
 * ActivityComponentManager for its component and hands the activity to
 * MainActivity_GeneratedInjector. componentManager uses double-checked locking, so only one
 * manager is created per activity even when calls overlap. The default ViewModel factory is
 * wrapped by Hilt's activity factory so ViewModels can draw on the same component.
 */
package com.trading.signals.features.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.trading.signals.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so the unlocked first read in componentManager sees a fully built manager
     * and never a half-constructed one.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Once true, inject returns at once, so the context listener firing again does not inject the
     * fields a second time.
     */
    private boolean injected = false;

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_MainActivity() {
        super();
        _initHiltInternal();
    }

    // Injects members as soon as a context is available to the activity.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a nested call to inject during
            // injection returns without injecting twice.
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
