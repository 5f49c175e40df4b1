/*
 * Builds DropdownAdapter instances, which need no dependencies. create always returns the one
 * shared factory from InstanceHolder, while get and newInstance construct a fresh adapter each
 * time.
 */
package com.trading.signals.features.add_event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DropdownAdapter_Factory implements Factory<DropdownAdapter> {
  @Override
  public DropdownAdapter get() {
    return newInstance();
  }

  public static DropdownAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static DropdownAdapter newInstance() {
    return new DropdownAdapter();
  }

  public static final class InstanceHolder {
    /**
     * The holder class loads only when instance is first called, so the shared factory is created
     * lazily without explicit locking.
     */
    private static final DropdownAdapter_Factory INSTANCE = new DropdownAdapter_Factory();

    private InstanceHolder() {}

    public static DropdownAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
