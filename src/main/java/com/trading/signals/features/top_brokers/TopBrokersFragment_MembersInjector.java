package com.trading.signals.features.top_brokers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import w9.a_2;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TopBrokersFragment_MembersInjector implements a_2 {
  private final eb.a_2 presenterProvider;

  private final eb.a_2 adapterProvider;

  public TopBrokersFragment_MembersInjector(eb.a_2 presenterProvider,
      eb.a_2 adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static a_2 create(
      eb.a_2 presenterProvider,
      eb.a_2 adapterProvider) {
    return new TopBrokersFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  public void injectMembers(TopBrokersFragment instance) {
    // The presenter is assigned before the adapter. The providers decide whether each get()
    // returns a new or a shared object.
    injectPresenter(instance, (TopBrokersPresenter) presenterProvider.get());
    injectAdapter(instance, (TopBrokersAdapter) adapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridge for the untyped interface. Any argument that is not a TopBrokersFragment throws
    // ClassCastException.
    injectMembers((TopBrokersFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.top_brokers.TopBrokersFragment.adapter")
  public static void injectAdapter(TopBrokersFragment instance, TopBrokersAdapter adapter) {
    // Writes the field directly, so adapter and presenter must stay non-private in
    // TopBrokersFragment.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.trading.signals.features.top_brokers.TopBrokersFragment.presenter")
  public static void injectPresenter(TopBrokersFragment instance, TopBrokersPresenter presenter) {
    instance.presenter = presenter;
  }
}
