/*
 * One listener class serves six AddEventFragment controls. Each instance keeps the fragment and a
 * fixed index, and onClick passes the fragment and the clicked view to the static handler that the
 * index picks.
 */
package com.trading.signals.features.add_event;

import android.view.View;

// Routes clicks to the AddEventFragment handler selected by index.
public final class AddEventClickListener implements View.OnClickListener {
    public final int index;
    public final AddEventFragment fragment;

    public AddEventClickListener(AddEventFragment addEventFragment, int index) {
        this.index = index;
        this.fragment = addEventFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AddEventFragment addEventFragment = this.fragment;
        // Indices 0 to 4 pick back, instrument end icon, instrument saved, alert trigger and
        // up/down in that order. Any other value, including a negative one or 7, reaches
        // handleSaveClick.
        switch (index) {
            case 0:
                AddEventFragment.handleBackClick(addEventFragment, view);
                return;
            case 1:
                AddEventFragment.handleInstrumentEndIconClick(addEventFragment, view);
                return;
            case 2:
                AddEventFragment.handleInstrumentSavedClick(addEventFragment, view);
                return;
            case 3:
                AddEventFragment.handleAlertTriggerClick(addEventFragment, view);
                return;
            case 4:
                AddEventFragment.handleUpDownClick(addEventFragment, view);
                return;
            default:
                AddEventFragment.handleSaveClick(addEventFragment, view);
                return;
        }
    }
}
