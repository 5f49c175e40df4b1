/*
 * Sets the presenter field of a SettingsFragment from the Provider passed to the constructor,
 * taking a fresh value on each injectMembers call. create() and the constructor do the same thing.
 * injectPresenter can also be called directly.
 */
package com.trading.signals.features.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  public SettingsFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);}

  public void injectMembers(SettingsFragment instance) {
    // The cast assumes the Provider returns a SettingsPresenter. Any other type throws
    // ClassCastException before the field is written.
    injectPresenter(instance, (SettingsPresenter) presenterProvider.get());
  }

  /**
   * A bridge for the raw MembersInjector interface. Passing anything other than a SettingsFragment
   * fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((SettingsFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.settings.SettingsFragment.presenter")
  public static void injectPresenter(SettingsFragment instance,
      SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
