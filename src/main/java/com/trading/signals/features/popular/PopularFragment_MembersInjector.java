/*
 * Sets the presenter field of a PopularFragment from the Provider passed to the constructor,
 * taking a fresh value on each injectMembers call. create() and the constructor do the same thing.
 * injectPresenter can also be called on its own to set the field directly.
 */
package com.trading.signals.features.popular;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PopularFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  public PopularFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new PopularFragment_MembersInjector(presenterProvider);}

  public void injectMembers(PopularFragment instance) {
    // The cast assumes the Provider returns a PopularPresenter. Any other type throws
    // ClassCastException before the field is written.
    injectPresenter(instance, (PopularPresenter) presenterProvider.get());
  }

  /**
   * A bridge for the raw MembersInjector interface. Passing anything other than a PopularFragment
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PopularFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.popular.PopularFragment.presenter")
  public static void injectPresenter(PopularFragment instance,
      PopularPresenter presenter) {
    instance.presenter = presenter;
  }
}
