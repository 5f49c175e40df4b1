/*
 * Fills TopBrokersFragment's presenter and adapter fields from two providers. injectMembers takes
 * one value from each provider, the presenter first and then the adapter, and writes each straight
 * into the fragment's field. Because the writes are direct field assignments from this package,
 * those fields cannot be private. The static inject methods let other injection code set one field
 * without building this injector.
 */
package com.trading.signals.features.top_brokers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TopBrokersFragment_MembersInjector implements MembersInjector {
  // Both providers are raw types. The casts in injectMembers expect presenterProvider to yield a
  // TopBrokersPresenter and adapterProvider a TopBrokersAdapter, and a ClassCastException is
  // thrown otherwise.
  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public TopBrokersFragment_MembersInjector(Provider presenterProvider,
      Provider adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider adapterProvider) {
    return new TopBrokersFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  public void injectMembers(TopBrokersFragment instance) {
    injectPresenter(instance, (TopBrokersPresenter) presenterProvider.get());
    injectAdapter(instance, (TopBrokersAdapter) adapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((TopBrokersFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.top_brokers.TopBrokersFragment.adapter")
  public static void injectAdapter(TopBrokersFragment instance, TopBrokersAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.trading.signals.features.top_brokers.TopBrokersFragment.presenter")
  public static void injectPresenter(TopBrokersFragment instance, TopBrokersPresenter presenter) {
    instance.presenter = presenter;
  }
}
