package com.trading.signals.features.add_event;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import w9.a_2;

@QualifierMetadata
@DaggerGenerated
public final class AddEventFragment_MembersInjector implements a_2 {
  private final eb.a_2 presenterProvider;

  public AddEventFragment_MembersInjector(eb.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2 create(
      eb.a_2 presenterProvider) {
    return new AddEventFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(AddEventFragment instance) {
    // A presenter is fetched from the provider on each injection and not cached here.
    injectPresenter(instance, (AddEventPresenter) presenterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance other than an AddEventFragment throws ClassCastException.
    injectMembers((AddEventFragment) instance);
  }

  /**
   * This string must keep naming the presenter field that is assigned below.
   */
  @InjectedFieldSignature("com.trading.signals.features.add_event.AddEventFragment.presenter")
  public static void injectPresenter(AddEventFragment instance, AddEventPresenter presenter) {
    instance.presenter = presenter;
  }
}
