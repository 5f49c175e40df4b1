/*
 * One OnClickListener type serves several NewsDetailsFragment views. Each instance keeps the
 * fragment and an index, and onClick passes the fragment and the clicked view to the static
 * fragment handler that the index picks.
 */
package com.trading.signals.features.news_details;

import android.view.View;

// Shared click listener; index selects which fragment handler runs.
public final class NewsDetailsClickListener implements View.OnClickListener {
   public final int index;
   public final NewsDetailsFragment fragment;

   public NewsDetailsClickListener(NewsDetailsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            NewsDetailsFragment.onBackClick(this.fragment, view);
            return;
         case 1:
            NewsDetailsFragment.onBannerCloseClick(this.fragment, view);
            return;
         // Every index other than 0 and 1 lands here, so an unexpected index runs onBannerClick
         // instead of being rejected.
         default:
            NewsDetailsFragment.onBannerClick(this.fragment, view);
            return;
      }
   }
}
