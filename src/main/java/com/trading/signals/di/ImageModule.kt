/*
 * Hilt module supplying Coil image loading objects built on the application context rather than on
 * any activity.
 */
package com.trading.signals.di

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ImageModule {
    /**
     * No scope: every injection builds a separate ImageLoader rather than sharing one.
     */
    @Provides
    fun provideImageLoader(@ApplicationContext context: Context): ImageLoader {
        return ImageLoader.Builder(context).build()
    }

    /**
     * Each injection gets a new ImageRequest.Builder bound to the application context.
     */
    @Provides
    fun provideImageRequestBuilder(@ApplicationContext context: Context): ImageRequest.Builder {
        return ImageRequest.Builder(context)
    }
}
