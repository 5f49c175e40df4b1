package com.trading.signals.features.main;

import com.trading.signals.base.BasePresenter;
import com.trading.signals.features.news_details.NewsDetailsPresenter;
import com.trading.signals.features.top_brokers.TopBrokersPresenter;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Forwards a failure to the presenter handler selected by index.
 */
public final class PresenterErrorCallback implements OnFailureListener {

    public final BasePresenter presenter;
    public final int index;
    public final String region;

    /**
     * The region is kept as given and passed unchanged to the chosen handler together with the
     * exception.
     */
    public PresenterErrorCallback(String region, BasePresenter presenter, int index) {
        this.index = index;
        this.region = region;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Exception e) {
        // Index 0 goes to MainPresenter and 1 to NewsDetailsPresenter; anything else goes to
        // TopBrokersPresenter. A presenter of another type throws ClassCastException here.
        switch (index) {
            case 0:
                MainPresenter.onBannersDownloadFailed(region, (MainPresenter) presenter, e);
                break;
            case 1:
                NewsDetailsPresenter.onLoadBannerImageFailure(region, (NewsDetailsPresenter) presenter, e);
                break;
            default:
                TopBrokersPresenter.onDownloadFailed(region, (TopBrokersPresenter) presenter, e);
                break;
        }
    }
}
