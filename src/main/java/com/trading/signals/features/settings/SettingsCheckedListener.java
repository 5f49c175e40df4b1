package com.trading.signals.features.settings;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

// Dispatches a checked change by action; any other action handles a Chip's group and user listeners.
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    /**
     * target must match action: a SettingsFragment for 0 and 1, and a Chip for anything else.
     * Otherwise the cast throws ClassCastException.
     */
    public SettingsCheckedListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                SettingsFragment.soundSwitchChanged((SettingsFragment) this.target, compoundButton, isChecked);
                return;
            case 1:
                SettingsFragment.notificationsSwitchChanged((SettingsFragment) this.target, compoundButton, isChecked);
                return;
            default:
                Chip chip = (Chip) this.target;
                // Setting the state on the Chip runs its group's listener and then its user
                // listener, as Material's Chip does for a checked change.
                chip.setChecked(isChecked);
                return;
        }
    }
}
