/*
 * Dagger members injector for MainFragment that holds three providers. injectMembers draws one
 * value from each, casts it and assigns it through the static helpers to the presenter, adapter
 * and banner adapter fields, in that order. The Object overload only casts and delegates, so any
 * other argument type throws ClassCastException.
 */
package com.trading.signals.features.main;

import com.trading.signals.utils.InstrumentAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider adapterProvider;

  private final Provider bannerAdapterProvider;

  public MainFragment_MembersInjector(Provider presenterProvider,
      Provider adapterProvider,
      Provider bannerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  public static MembersInjector create(Provider presenterProvider,
      Provider adapterProvider,
      Provider bannerAdapterProvider) {
    return new MainFragment_MembersInjector(presenterProvider, adapterProvider, bannerAdapterProvider);
  }

  public void injectMembers(MainFragment instance) {
    // If any get() or cast throws, the fields assigned on earlier lines stay set and the later
    // ones are left untouched.
    injectPresenter(instance, (MainPresenter) presenterProvider.get());
    injectAdapter(instance, (InstrumentAdapter) adapterProvider.get());
    injectBannerAdapter(instance, (BannerAdapter) bannerAdapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((MainFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.main.MainFragment.adapter")
  public static void injectAdapter(MainFragment instance, InstrumentAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct write as the other helpers, so MainFragment.bannerAdapter must stay visible to
   * this package.
   */
  @InjectedFieldSignature("com.trading.signals.features.main.MainFragment.bannerAdapter")
  public static void injectBannerAdapter(MainFragment instance, BannerAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }

  /**
   * Can also be called alone to swap the fragment's presenter without touching the other two
   * fields.
   */
  @InjectedFieldSignature("com.trading.signals.features.main.MainFragment.presenter")
  public static void injectPresenter(MainFragment instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
