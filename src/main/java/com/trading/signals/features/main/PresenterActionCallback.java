package com.trading.signals.features.main;

import com.trading.signals.base.BasePresenter;
import com.trading.signals.features.top_brokers.TopBrokersPresenter;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Forwards a callback to the presenter handler selected by index.
 */
public final class PresenterActionCallback implements OnCanceledListener {

    public final BasePresenter presenter;
    public final int index;
    public final String tag;

    public PresenterActionCallback(String tag, BasePresenter presenter, int index) {
        this.index = index;
        this.tag = tag;
        this.presenter = presenter;
    }

    @Override
    public final void onCanceled() {
        // Index 0 goes to MainPresenter and any other value to TopBrokersPresenter. The
        // presenter's type must match, or the cast throws.
        switch (index) {
            case 0:
                MainPresenter.fallBackToDefaultBannersRegion(tag, (MainPresenter) presenter);
                break;
            default:
                TopBrokersPresenter.onDownloadCanceled(tag, (TopBrokersPresenter) presenter);
                break;
        }
    }
}
