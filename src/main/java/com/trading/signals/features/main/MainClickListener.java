/*
 * Routes a view click to one of eight static MainFragment handlers, passing the fragment and the
 * clicked view. The index fixed at construction decides which handler runs.
 */
package com.trading.signals.features.main;

import android.view.View;

/**
 * Forwards a click to the {@link MainFragment} handler selected by index.
 */
public final class MainClickListener implements View.OnClickListener {

    public final MainFragment fragment;
    public final int index;

    public MainClickListener(MainFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 is search close and 1 is settings. Indices 2 to 6 are popular, currencies,
        // crypto, stocks and metals. Every other index, for example 7 or -1, runs the add-event
        // handler.
        switch (index) {
            case 0:
                MainFragment.handleSearchCloseClick(fragment, v);
                break;
            case 1:
                MainFragment.handleSettingsClick(fragment, v);
                break;
            case 2:
                MainFragment.handlePopularClick(fragment, v);
                break;
            case 3:
                MainFragment.handleCurrenciesClick(fragment, v);
                break;
            case 4:
                MainFragment.handleCryptoClick(fragment, v);
                break;
            case 5:
                MainFragment.handleStocksClick(fragment, v);
                break;
            case 6:
                MainFragment.handleMetalsClick(fragment, v);
                break;
            default:
                MainFragment.handleAddEventClick(fragment, v);
                break;
        }
    }
}
