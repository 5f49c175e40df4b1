/*
 * Sets AddEventFragment's presenter field. injectMembers takes a presenter from the provider on
 * each call and hands it to injectPresenter, which assigns it directly. The Object overload casts
 * first, so passing anything else throws ClassCastException.
 */
package com.trading.signals.features.add_event;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddEventFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  public AddEventFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new AddEventFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(AddEventFragment instance) {
    // This injector caches nothing, so the provider's binding alone decides whether fragments get
    // separate or shared presenters.
    injectPresenter(instance, (AddEventPresenter) presenterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AddEventFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.add_event.AddEventFragment.presenter")
  public static void injectPresenter(AddEventFragment instance, AddEventPresenter presenter) {
    instance.presenter = presenter;
  }
}
