/*
 * Supplies OnboardAdapter objects for Dagger through one shared factory kept in InstanceHolder.
 * The factory itself holds no state, and each get() or newInstance() call builds a new adapter.
 */
package com.trading.signals.features.onboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardAdapter_Factory implements Factory<OnboardAdapter> {
  @Override
  public OnboardAdapter get() {
    return newInstance();
  }

  public static OnboardAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static OnboardAdapter newInstance() {
    return new OnboardAdapter();
  }

  public static final class InstanceHolder {
    /**
     * This object is built the first time InstanceHolder is used, so every create() call returns
     * this same factory.
     */
    private static final OnboardAdapter_Factory INSTANCE = new OnboardAdapter_Factory();

    private InstanceHolder() {}

    public static OnboardAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
