package com.trading.signals.features.onboard;

import android.view.View;

// Dispatches a click to the fragment handler selected by action.
public final class OnboardClickListener implements View.OnClickListener {
    public final OnboardFragment fragment;
    public final int action;

    /**
     * action 0 routes to onNextClick. Every other value, not only 1, routes to onSkipClick.
     */
    public OnboardClickListener(OnboardFragment onboardFragment, int i) {
        this.action = i;
        this.fragment = onboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        OnboardFragment onboardFragment = this.fragment;
        switch (i) {
            case 0:
                OnboardFragment.onNextClick(onboardFragment, view);
                return;
            // An unexpected action code skips onboarding instead of failing.
            default:
                OnboardFragment.onSkipClick(onboardFragment, view);
                return;
        }
    }
}
