package com.trading.signals.features.main;

import com.trading.signals.utils.InstrumentAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements w9.a_2 {
  private final eb.a_2 presenterProvider;

  private final eb.a_2 adapterProvider;

  private final eb.a_2 bannerAdapterProvider;

  public MainFragment_MembersInjector(eb.a_2 presenterProvider,
      eb.a_2 adapterProvider,
      eb.a_2 bannerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  public static w9.a_2 create(eb.a_2 presenterProvider,
      eb.a_2 adapterProvider,
      eb.a_2 bannerAdapterProvider) {
    return new MainFragment_MembersInjector(presenterProvider, adapterProvider, bannerAdapterProvider);
  }

  public void injectMembers(MainFragment instance) {
    // Fields are set in the order presenter, adapter, banner adapter. A wrongly typed value throws
    // ClassCastException at its cast.
    injectPresenter(instance, (MainPresenter) presenterProvider.get());
    injectAdapter(instance, (InstrumentAdapter) adapterProvider.get());
    injectBannerAdapter(instance, (BannerAdapter) bannerAdapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything but a MainFragment throws ClassCastException.
    injectMembers((MainFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.main.MainFragment.adapter")
  public static void injectAdapter(MainFragment instance, InstrumentAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.trading.signals.features.main.MainFragment.bannerAdapter")
  public static void injectBannerAdapter(MainFragment instance, BannerAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }

  @InjectedFieldSignature("com.trading.signals.features.main.MainFragment.presenter")
  public static void injectPresenter(MainFragment instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
