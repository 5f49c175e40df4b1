/*
 * Sends View clicks to one of three static SettingsFragment handlers, picked by the action code
 * set in the constructor.
 */
package com.trading.signals.features.settings;

import android.view.View;

// Dispatches a click to the fragment handler selected by action.
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 runs the language handler and 1 runs the notifications-next handler. Any other
        // value, including a negative one, falls through to the back handler.
        switch (this.action) {
            case 0:
                SettingsFragment.languageClicked(this.fragment, view);
                return;
            case 1:
                SettingsFragment.notificationsNextClicked(this.fragment, view);
                return;
            default:
                SettingsFragment.backClicked(this.fragment, view);
                return;
        }
    }
}
