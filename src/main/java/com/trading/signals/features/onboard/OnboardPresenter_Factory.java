/*
 * Supplies OnboardPresenter objects for Dagger through one shared factory kept in InstanceHolder.
 * The factory holds no state, and get() and newInstance() each build a new presenter, so nothing
 * is cached.
 */
package com.trading.signals.features.onboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardPresenter_Factory implements Factory<OnboardPresenter> {
  @Override
  public OnboardPresenter get() {
    return newInstance();
  }

  public static OnboardPresenter_Factory create() {
    return InstanceHolder.instance();
  }

  public static OnboardPresenter newInstance() {
    return new OnboardPresenter();
  }

  public static final class InstanceHolder {
    /**
     * This object is built the first time InstanceHolder is used, so every create() call returns
     * this same factory.
     */
    private static final OnboardPresenter_Factory INSTANCE = new OnboardPresenter_Factory();

    private InstanceHolder() {}

    public static OnboardPresenter_Factory instance() {
      return INSTANCE;
    }
  }
}
