/*
 * Supplies SettingsPresenter objects for Dagger through one shared factory kept in InstanceHolder.
 * The factory holds no state, and get() and newInstance() each build a new presenter on every
 * call.
 */
package com.trading.signals.features.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  @Override
  public SettingsPresenter get() {
    return newInstance();
  }

  public static SettingsPresenter_Factory create() {
    return InstanceHolder.instance();
  }

  public static SettingsPresenter newInstance() {
    return new SettingsPresenter();
  }

  public static final class InstanceHolder {
    /**
     * This object is built the first time InstanceHolder is used, so every create() call returns
     * this same factory.
     */
    private static final SettingsPresenter_Factory INSTANCE = new SettingsPresenter_Factory();

    private InstanceHolder() {}

    public static SettingsPresenter_Factory instance() {
      return INSTANCE;
    }
  }
}
