/*
 * Routes a click on a list row to a static handler on one of three adapter types, chosen by the
 * integer action fixed at construction. The listener keeps the adapter and row item it was built
 * with. On click it casts both to the types that action expects.
 */
package com.trading.signals.features.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.trading.signals.features.news.NewsRecyclerAdapter;
import com.trading.signals.model.api.ItemNews;
import com.trading.signals.model.entity.EventItemInfo;
import com.trading.signals.model.entity.InstrumentInfo;
import com.trading.signals.utils.InstrumentAdapter;

/**
 * Shared click listener for adapter items; the action selects which adapter handler runs.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final int action;

    public final RecyclerView.Adapter target;

    public final Object item;

    public AdapterItemClickListener(RecyclerView.Adapter target, Object item, int action) {
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        RecyclerView.Adapter target = this.target;
        // The casts rely on the caller pairing the action with a matching adapter and item. A
        // mismatch throws ClassCastException when the row is clicked, not when the listener is
        // built.
        switch(this.action) {
            case 0:
                EventsAdapter.handleDeleteClick((EventsAdapter) target, (EventItemInfo) item, view);
                break;
            case 1:
                NewsRecyclerAdapter.handleNewsClick((NewsRecyclerAdapter) target, (ItemNews) item, view);
                break;
            // Every code other than 0 and 1 lands here, so both 2 and -1 call the instrument
            // adapter's handler.
            default:
                InstrumentAdapter.dispatchLayoutClick((InstrumentAdapter) target, (InstrumentInfo) item, view);
        }
    }
}
