/*
 * Task cancellation listener that calls a static MainPresenter or TopBrokersPresenter handler with
 * the region string and presenter stored at construction.
 */
package com.trading.signals.features.main;

import com.trading.signals.base.BasePresenter;
import com.trading.signals.features.top_brokers.TopBrokersPresenter;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Forwards a cancellation to the presenter handler selected by index.
 */
public final class PresenterCancelCallback implements OnCanceledListener {

    public final BasePresenter presenter;
    public final int index;
    public final String region;

    public PresenterCancelCallback(String region, BasePresenter presenter, int index) {
        this.index = index;
        this.region = region;
        this.presenter = presenter;
    }

    @Override
    public final void onCanceled() {
        // Index 0 treats the presenter as a MainPresenter, and any other index as a
        // TopBrokersPresenter, so a mismatched presenter throws ClassCastException.
        switch (index) {
            case 0:
                MainPresenter.fallBackToDefaultBannersRegion(region, (MainPresenter) presenter);
                break;
            default:
                TopBrokersPresenter.onDownloadCanceled(region, (TopBrokersPresenter) presenter);
                break;
        }
    }
}
