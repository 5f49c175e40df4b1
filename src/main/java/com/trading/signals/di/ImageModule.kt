package com.trading.signals.di

import android.content.Context
import androidx.recyclerview.widget.w_2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fb.i_2
import h2.l_2
import hb.o_2
import u3.b_2
import u3.d_2
import u3.f_2
import u3.g_2
import u3.h_2

@Module
@InstallIn(SingletonComponent::class)
object ImageModule {
    /**
     * The two i_2 wrappers differ only in the index passed to f_2.
     */
    @Provides
    fun provideImageLoader(@ApplicationContext context: Context): h_2 {
        val builder = l_2(context)
        // Every component list of the registry starts empty
        val empty = o_2.s
        gc.o_2.n(builder.i)
        return u3.o_2(
            builder.a,
            builder.b,
            i_2(f_2(builder, 0)),
            i_2(f_2(builder, 1)),
            i_2(g_2.s),
            d_2.r,
            b_2(empty, empty, empty, empty, empty),
            builder.h as w_2
        )
    }

    /**
     * Each injection gets a new d4.f_2 bound to the application context.
     */
    @Provides
    fun provideImageRequestBuilder(@ApplicationContext context: Context): d4.f_2 {
        return d4.f_2(context)
    }
}
