package com.trading.signals.features.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets PopularFragment.presenter from its provider. Each injectMembers call requests a presenter
 * anew.
 */
@QualifierMetadata
@DaggerGenerated
public final class PopularFragment_MembersInjector implements w9.a_2 {
  private final eb.a_2 presenterProvider;

  public PopularFragment_MembersInjector(eb.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static w9.a_2 create(
      eb.a_2 presenterProvider) {
    return new PopularFragment_MembersInjector(presenterProvider);}

  public void injectMembers(PopularFragment instance) {
    injectPresenter(instance, (PopularPresenter) presenterProvider.get());
  }

  /**
   * Throws ClassCastException for any instance that is not a PopularFragment.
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
