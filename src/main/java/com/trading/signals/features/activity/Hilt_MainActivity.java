package com.trading.signals.features.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import c2.a_2;

import ca.g_2;

import com.trading.signals.base.BaseActivity;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ea.b_2;

import java.util.Objects;
import java.util.Set;

public abstract class Hilt_MainActivity<VB extends a_2> extends BaseActivity<VB> implements b_2 {

    /**
     * Volatile so a thread that skips the lock still sees a fully built manager, not a
     * half-initialised one.
     */
    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // under the lock makes sure only one manager is ever created.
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
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        _initHiltInternal();
    }

    // Injects members as soon as a context is available to the activity.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory =
                ((ca.a_2) s5.a_2.j(ca.a_2.class, this)).getHiltInternalFactoryFactory();
        // Fails fast with a NullPointerException before either value is handed on.
        Objects.requireNonNull(internalFactoryFactory);
        Objects.requireNonNull(defaultFactory);
        ViewModelComponentBuilder componentBuilder = internalFactoryFactory.b;
        Set keySet = internalFactoryFactory.a;
        // Arguments go in the order key set, default factory, then component builder.
        return new g_2(keySet, defaultFactory, componentBuilder);
    }

    public void inject() {
        // Guards against repeated calls, so the fields are set only once per activity instance.
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
