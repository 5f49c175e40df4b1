package com.trading.signals.features.settings;

import android.widget.CompoundButton;

import c7.h_2;

import com.google.android.material.chip.Chip;

// Dispatches a checked change by action; any other action handles a Chip's group and user listeners.
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    /**
     * target must match action: a SettingsFragment for 0 and 1, and a Chip for anything else.
     * Otherwise the cast throws ClassCastException.
     */
    public SettingsCheckedListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                SettingsFragment.soundSwitchChanged((SettingsFragment) obj, compoundButton, z);
                return;
            case 1:
                SettingsFragment.notificationsSwitchChanged((SettingsFragment) obj, compoundButton, z);
                return;
            default:
                Chip chip = (Chip) obj;
                h_2 internalListener = chip.B;
                // The internal listener is handled before the user listener. Unchecking calls j,
                // checking calls f, and i runs only when that call returns true.
                if (internalListener != null) {
                    l6.b_2 groupCallback = (l6.b_2) internalListener;
                    if (!z) {
                        if (((c7.a_2) groupCallback.t).j(chip, ((c7.a_2) groupCallback.t).c)) {
                            ((c7.a_2) groupCallback.t).i();
                        }
                    } else if (((c7.a_2) groupCallback.t).f(chip)) {
                        ((c7.a_2) groupCallback.t).i();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.A;
                // A null user listener just ends the call, after the internal handling has already
                // run.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
