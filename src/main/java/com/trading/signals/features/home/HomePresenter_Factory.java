/*
 * Builds HomePresenter, which takes no dependencies. create() shares one factory object through
 * the lazily loaded holder, while get() and newInstance() each return a new presenter.
 */
package com.trading.signals.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  @Override
  public HomePresenter get() {
    return newInstance();
  }

  public static HomePresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }

  // INSTANCE is created once, when create() first touches this holder class.
  public static final class InstanceHolder {
    private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

    private InstanceHolder() {
    }

    public static HomePresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
