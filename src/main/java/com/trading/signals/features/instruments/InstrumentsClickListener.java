/*
 * Routes one view click to a static handler on InstrumentsFragment. It passes along the fragment
 * it was built with and the clicked view, and the integer fixed at construction decides which
 * handler runs.
 */
package com.trading.signals.features.instruments;

import android.view.View;

/**
 * Forwards a click to the {@link InstrumentsFragment} handler selected by index.
 */
public final class InstrumentsClickListener implements View.OnClickListener {

    public final InstrumentsFragment fragment;
    /**
     * Set once per listener. Values 0 to 3 map to the first four cases, and every other value,
     * including 4 or a negative number, falls through to the metals handler.
     */
    public final int index;

    public InstrumentsClickListener(InstrumentsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                InstrumentsFragment.onSearchCloseClick(fragment, v);
                break;
            case 1:
                InstrumentsFragment.onCurrenciesButtonClick(fragment, v);
                break;
            case 2:
                InstrumentsFragment.onCryptoButtonClick(fragment, v);
                break;
            case 3:
                InstrumentsFragment.onStocksButtonClick(fragment, v);
                break;
            default:
                InstrumentsFragment.onMetalsButtonClick(fragment, v);
                break;
        }
    }
}
