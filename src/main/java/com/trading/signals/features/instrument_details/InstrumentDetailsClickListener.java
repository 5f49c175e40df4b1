/*
 * Sends clicks on the instrument details screen to one of nine static InstrumentDetailsFragment
 * handlers, chosen by the action code stored at construction. Codes 0 to 7 each select one named
 * handler, and any other value runs onDialogInstallClick.
 */
package com.trading.signals.features.instrument_details;

import android.view.View;

/**
 * Shared click listener for the instrument details screen; the action selects which fragment handler runs.
 */
public final class InstrumentDetailsClickListener implements View.OnClickListener {
    /**
     * Each number means something only through the switch in onClick, so every place that
     * constructs this listener must use the same numbering.
     */
    public final int action;

    public final InstrumentDetailsFragment fragment;

    public InstrumentDetailsClickListener(InstrumentDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // For example, action 3 calls onOneMonthClick, action 6 calls onDialogInfoClick, and 8, 9
        // or -1 fall through to the default. The fragment is passed as stored, so a null fragment
        // reaches the handler unchanged.
        switch(this.action) {
            case 0:
                InstrumentDetailsFragment.onBackClick(fragment, view);
                break;
            case 1:
                InstrumentDetailsFragment.onOneDayClick(fragment, view);
                break;
            case 2:
                InstrumentDetailsFragment.onOneWeekClick(fragment, view);
                break;
            case 3:
                InstrumentDetailsFragment.onOneMonthClick(fragment, view);
                break;
            case 4:
                InstrumentDetailsFragment.onCopySignalClick(fragment, view);
                break;
            case 5:
                InstrumentDetailsFragment.onSetNotificationClick(fragment, view);
                break;
            case 6:
                InstrumentDetailsFragment.onDialogInfoClick(fragment, view);
                break;
            case 7:
                InstrumentDetailsFragment.onDialogBackClick(fragment, view);
                break;
            default:
                InstrumentDetailsFragment.onDialogInstallClick(fragment, view);
        }
    }
}
