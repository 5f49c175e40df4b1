/*
 * Supplies TopBrokersAdapter to Dagger without holding any dependencies: get delegates to
 * newInstance, which calls the no-argument constructor, so every request yields a new adapter.
 */
package com.trading.signals.features.top_brokers;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TopBrokersAdapter_Factory implements Factory<TopBrokersAdapter> {
  @Override
  public TopBrokersAdapter get() {
    return newInstance();
  }

  public static TopBrokersAdapter_Factory create() {
    // The factory has no state, so one instance serves all callers; the JVM builds it when
    // InstanceHolder is first touched, which happens on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static TopBrokersAdapter newInstance() {
    return new TopBrokersAdapter();
  }

  public static final class InstanceHolder {
    private static final TopBrokersAdapter_Factory INSTANCE = new TopBrokersAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
