package com.trading.signals.features.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageFragment_MembersInjector implements w9.a_2 {
  private final eb.a_2 presenterProvider;

  public LanguageFragment_MembersInjector(eb.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static w9.a_2 create(
      eb.a_2 presenterProvider) {
    return new LanguageFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(LanguageFragment instance) {
    injectPresenter(instance, (LanguagePresenter) presenterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything but a LanguageFragment throws ClassCastException.
    injectMembers((LanguageFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.language.LanguageFragment.presenter")
  public static void injectPresenter(LanguageFragment instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }
}
