/*
 * Dagger factory for BannerAdapter with no inputs. get() constructs a new adapter per call, and
 * create() returns one shared factory built on demand.
 */
package com.trading.signals.features.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BannerAdapter_Factory implements Factory<BannerAdapter> {
  @Override
  public BannerAdapter get() {
    return newInstance();
  }

  public static BannerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerAdapter newInstance() {
    return new BannerAdapter();
  }

  /**
   * Loaded only on the first create() call, which is when the single instance gets built.
   */
  public static final class InstanceHolder {
    private static final BannerAdapter_Factory INSTANCE = new BannerAdapter_Factory();

    private InstanceHolder() {}
  }
}
