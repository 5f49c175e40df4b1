/*
 * Dispatches clicks on the events screen to one of eight static EventsFragment handlers, picked by
 * the action code given at construction. Each listener is bound to one fragment and one action, so
 * it always triggers the same handler.
 */
package com.trading.signals.features.events;

import android.view.View;

/**
 * Shared click listener for the events screen; the action selects which fragment handler runs.
 */
public final class EventsFragmentClickListener implements View.OnClickListener {
    /**
     * The meaning of each number exists only in the switch below, so code that builds these
     * listeners must use the same numbering.
     */
    public final int action;

    public final EventsFragment fragment;

    public EventsFragmentClickListener(EventsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventsFragment fragment = this.fragment;
        // Codes 0 to 6 map one-to-one to named handlers. For example, 3 calls onCurrenciesClick,
        // and 7, 42 or -1 all reach onAddClick.
        switch(this.action) {
            case 0:
                EventsFragment.onActiveClick(fragment, view);
                break;
            case 1:
                EventsFragment.onCompletedClick(fragment, view);
                break;
            case 2:
                EventsFragment.onSearchCloseClick(fragment, view);
                break;
            case 3:
                EventsFragment.onCurrenciesClick(fragment, view);
                break;
            case 4:
                EventsFragment.onCryptoClick(fragment, view);
                break;
            case 5:
                EventsFragment.onStocksClick(fragment, view);
                break;
            case 6:
                EventsFragment.onMetalsClick(fragment, view);
                break;
            default:
                EventsFragment.onAddClick(fragment, view);
        }
    }
}
