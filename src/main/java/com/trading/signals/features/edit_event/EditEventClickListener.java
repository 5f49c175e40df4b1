/*
 * One listener class serves five EditEventDialog controls. An instance keeps the dialog and a
 * fixed index, and onClick passes the dialog and the clicked view to the static handler that index
 * picks.
 */
package com.trading.signals.features.edit_event;

import android.view.View;

// Routes clicks to the EditEventDialog handler selected by index.
public final class EditEventClickListener implements View.OnClickListener {
    public final int index;
    public final EditEventDialog dialog;

    public EditEventClickListener(EditEventDialog editEventDialog, int index) {
        this.index = index;
        this.dialog = editEventDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EditEventDialog editEventDialog = this.dialog;
        // Indices 0 to 3 select instrument end icon, instrument saved, alert trigger and up/down;
        // every other value goes to handleSaveClick. This numbering differs from
        // AddEventClickListener, where 0 is back.
        switch (index) {
            case 0:
                EditEventDialog.handleInstrumentEndIconClick(editEventDialog, view);
                return;
            case 1:
                EditEventDialog.handleInstrumentSavedClick(editEventDialog, view);
                return;
            case 2:
                EditEventDialog.handleAlertTriggerClick(editEventDialog, view);
                return;
            case 3:
                EditEventDialog.handleUpDownClick(editEventDialog, view);
                return;
            default:
                EditEventDialog.handleSaveClick(editEventDialog, view);
                return;
        }
    }
}
