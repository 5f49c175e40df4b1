package com.trading.signals.features.app_update;

import com.trading.signals.features.instrument_details.InstrumentDetailsPresenter;
import com.trading.signals.features.main.MainPresenter;
import com.trading.signals.features.news_details.NewsDetailsPresenter;
import com.trading.signals.features.top_brokers.TopBrokersPresenter;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Forwards a result to the handler selected by index, together with its callback.
public final class AppUpdateConsumer implements OnSuccessListener {
    public final int index;
    public final Function1 target;

    /**
     * The argument order is index first, then callback, the reverse of the click listeners.
     */
    public AppUpdateConsumer(int id, Function1 notificationCallback) {
        this.index = id;
        this.target = notificationCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // obj is passed on without a cast or null check, so each handler receives it as given.
        int index = this.index;
        Function1 notificationCallback = this.target;
        // 0–1 go to AppUpdateHelper, 2 to InstrumentDetailsPresenter, 3–5 to MainPresenter, 6–7 to
        // NewsDetailsPresenter and 8–9 to TopBrokersPresenter. Any other value, 10 and above or
        // negative, goes to UpdatingInstrumentsManager. Renumbering breaks every creator.
        switch (index) {
            case 0:
                AppUpdateHelper.invokeStartUpdateCallback(notificationCallback, obj);
                return;
            case 1:
                AppUpdateHelper.invokeInitializeCallback(notificationCallback, obj);
                return;
            case 2:
                InstrumentDetailsPresenter.invokeFunction(notificationCallback, obj);
                return;
            case 3:
                MainPresenter.runDownloadBannerImageCallback(notificationCallback, obj);
                return;
            case 4:
                MainPresenter.runDownloadBannersCallback(notificationCallback, obj);
                return;
            case 5:
                MainPresenter.runSetupBannersCallback(notificationCallback, obj);
                return;
            case 6:
                NewsDetailsPresenter.loadBannerImageCallback(notificationCallback, obj);
                return;
            case 7:
                NewsDetailsPresenter.downloadBannerDataCallback(notificationCallback, obj);
                return;
            case 8:
                TopBrokersPresenter.invokeImageCallback(notificationCallback, obj);
                return;
            case 9:
                TopBrokersPresenter.invokeBrokersCallback(notificationCallback, obj);
                return;
            default:
                UpdatingInstrumentsManager.forwardToObserver(notificationCallback, obj);
                return;
        }
    }
}
