/*
 * Dagger members injector that takes one value from its presenter provider on each injectMembers
 * call, casts it to LanguagePresenter and assigns it to the fragment's presenter field. The Object
 * overload casts first, so a non-LanguageFragment argument throws ClassCastException.
 */
package com.trading.signals.features.language;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanguageFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  public LanguageFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new LanguageFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(LanguageFragment instance) {
    injectPresenter(instance, (LanguagePresenter) presenterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((LanguageFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.language.LanguageFragment.presenter")
  public static void injectPresenter(LanguageFragment instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }
}
