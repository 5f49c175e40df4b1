/*
 * Supplies Coil's ImageLoader by passing a Context to ImageModule.INSTANCE.provideImageLoader. The
 * qualifier metadata names Hilt's ApplicationContext, so the context received is the application
 * context. A null from the module is rejected before return.
 */
package com.trading.signals.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import coil.ImageLoader;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Must yield a Context; otherwise the cast in get() throws a ClassCastException.
   */
  private final Provider contextProvider;

  public ImageModule_ProvideImageLoaderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // Nothing is kept here: each call reads the provider and asks the module for a loader again.
    return provideImageLoader((Context) contextProvider.get());
  }

  public static ImageModule_ProvideImageLoaderFactory create(Provider contextProvider) {
    return new ImageModule_ProvideImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideImageLoader(Context context) {
    ImageLoader imageLoader = ImageModule.INSTANCE.provideImageLoader(context);
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
