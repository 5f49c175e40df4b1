package com.trading.signals.features.popular;

import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the parameterless factories, create builds a new factory each time. Every get pulls the
 * manager from the provider before constructing the presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopularPresenter_Factory implements eb.a_2 {
  private final eb.a_2 updatingInstrumentsManagerProvider;

  public PopularPresenter_Factory(
      eb.a_2 updatingInstrumentsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
  }

  @Override
  public PopularPresenter get() {
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get());
  }

  public static PopularPresenter_Factory create(
      eb.a_2 updatingInstrumentsManagerProvider) {
    return new PopularPresenter_Factory(updatingInstrumentsManagerProvider);
  }

  public static PopularPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager) {
    return new PopularPresenter(updatingInstrumentsManager);
  }
}
