/*
 * Dagger factory for LanguagePresenter, which takes no dependencies. get() builds a new presenter
 * on every call, while create() hands out one shared factory.
 */
package com.trading.signals.features.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  @Override
  public LanguagePresenter get() {
    return newInstance();
  }

  public static LanguagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguagePresenter newInstance() {
    return new LanguagePresenter();
  }

  /**
   * The JVM creates the single factory only when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final LanguagePresenter_Factory INSTANCE = new LanguagePresenter_Factory();

    private InstanceHolder() {}
  }
}
