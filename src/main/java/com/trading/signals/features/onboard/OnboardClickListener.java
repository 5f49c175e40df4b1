/*
 * Sends View clicks to static handlers on OnboardFragment, picking the handler by the action code
 * set in the constructor.
 */
package com.trading.signals.features.onboard;

import android.view.View;

// Dispatches a click to the fragment handler selected by action.
public final class OnboardClickListener implements View.OnClickListener {
    public final OnboardFragment fragment;
    public final int action;

    public OnboardClickListener(OnboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 runs the next handler. Every other value, not just 1, runs the skip handler.
        switch (this.action) {
            case 0:
                OnboardFragment.onNextClick(this.fragment, view);
                return;
            default:
                OnboardFragment.onSkipClick(this.fragment, view);
                return;
        }
    }
}
