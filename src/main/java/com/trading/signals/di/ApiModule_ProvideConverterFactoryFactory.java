/*
 * Supplies the GsonConverterFactory by delegating to provideConverterFactory on
 * ApiModule.INSTANCE. Because this factory has no dependencies, every create call returns one
 * shared instance held in InstanceHolder. Both get and the static method return the module's
 * result only after a null check.
 */
package com.trading.signals.di;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory();
  }

  public static ApiModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static GsonConverterFactory provideConverterFactory() {
    GsonConverterFactory converterFactory = ApiModule.INSTANCE.provideConverterFactory();
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    Preconditions.checkNotNullFromProvides(converterFactory);
    return converterFactory;
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first getInstance call. JVM class
   * initialization makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final ApiModule_ProvideConverterFactoryFactory INSTANCE = new ApiModule_ProvideConverterFactoryFactory();

    private InstanceHolder() {}

    public static ApiModule_ProvideConverterFactoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
