/*
 * Routes a RecyclerView item click to a static handler on BannerAdapter or TopBrokersAdapter. It
 * passes the adapter, the position and view holder captured at construction, and the clicked view.
 */
package com.trading.signals.features.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.trading.signals.features.top_brokers.TopBrokersAdapter;

/**
 * Forwards an item click to the adapter handler selected by index.
 */
public final class AdapterItemClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final int index;
    public final RecyclerView.ViewHolder viewHolder;
    public final int position;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder viewHolder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 casts to the banner types, and any other index casts to the top-brokers types. A
        // mismatched adapter or holder throws ClassCastException here.
        switch (index) {
            case 0:
                BannerAdapter.onBannerClick((BannerAdapter) adapter, position, (BannerAdapter.BannerViewHolder) viewHolder, v);
                break;
            default:
                TopBrokersAdapter.onItemClick((TopBrokersAdapter) adapter, position, (TopBrokersAdapter.TopBrokersViewHolder) viewHolder, v);
                break;
        }
    }
}
