package com.trading.signals.features.settings;

import android.view.View;

// Dispatches a click to the fragment handler selected by action.
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int action;

    /**
     * action 0 calls languageClicked and 1 calls notificationsNextClicked. Any other value,
     * including negatives, calls backClicked.
     */
    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                SettingsFragment.languageClicked(settingsFragment, view);
                return;
            case 1:
                SettingsFragment.notificationsNextClicked(settingsFragment, view);
                return;
            default:
                SettingsFragment.backClicked(settingsFragment, view);
                return;
        }
    }
}
