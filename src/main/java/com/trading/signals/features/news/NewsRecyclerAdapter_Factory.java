/*
 * Factory for NewsRecyclerAdapter, which takes no dependencies. The factory holds no state, so
 * create always returns the one shared instance from InstanceHolder, while get still builds a new
 * adapter on every call.
 */
package com.trading.signals.features.news;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRecyclerAdapter_Factory implements Factory<NewsRecyclerAdapter> {
   @Override
   public NewsRecyclerAdapter get() {
      return newInstance();
   }

   public static NewsRecyclerAdapter_Factory create() {
      return InstanceHolder.getInstance();
   }

   public static NewsRecyclerAdapter newInstance() {
      return new NewsRecyclerAdapter();
   }

   /**
    * INSTANCE is built when the JVM first initialises this nested class, which happens on the
    * first getInstance call.
    */
   public static final class InstanceHolder {
      private static final NewsRecyclerAdapter_Factory INSTANCE = new NewsRecyclerAdapter_Factory();

      private InstanceHolder() {
      }

      public static NewsRecyclerAdapter_Factory getInstance() {
         return INSTANCE;
      }
   }
}
