/*
 * Supplies a Coil ImageRequest.Builder by passing a Context to
 * ImageModule.INSTANCE.provideImageRequestBuilder. The qualifier metadata names Hilt's
 * ApplicationContext, so the builder is made from the application context. The result is checked
 * for null before return.
 */
package com.trading.signals.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import coil.request.ImageRequest;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ImageModule_ProvideImageRequestBuilderFactory implements Factory<ImageRequest.Builder> {
  /**
   * A raw provider that must yield a Context, because get() casts its value.
   */
  private final Provider contextProvider;

  public ImageModule_ProvideImageRequestBuilderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageRequest.Builder get() {
    // Each get() asks the provider and calls the module again. Whether callers share one builder
    // depends on the module and on this factory's scope, not on this class.
    return provideImageRequestBuilder((Context) contextProvider.get());
  }

  public static ImageModule_ProvideImageRequestBuilderFactory create(
      Provider contextProvider) {
    return new ImageModule_ProvideImageRequestBuilderFactory(contextProvider);
  }

  public static ImageRequest.Builder provideImageRequestBuilder(Context context) {
    ImageRequest.Builder builder = ImageModule.INSTANCE.provideImageRequestBuilder(context);
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
