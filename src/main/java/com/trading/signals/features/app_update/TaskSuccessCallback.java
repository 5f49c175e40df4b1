package com.trading.signals.features.app_update;

import com.trading.signals.features.instrument_details.InstrumentDetailsPresenter;
import com.trading.signals.features.main.MainPresenter;
import com.trading.signals.features.news_details.NewsDetailsPresenter;
import com.trading.signals.features.top_brokers.TopBrokersPresenter;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Forwards a result to the handler selected by index, together with its callback.
public final class TaskSuccessCallback implements OnSuccessListener {
    public final int index;
    public final Function1 callback;

    /**
     * The argument order is index first, then callback, the reverse of the click listeners.
     */
    public TaskSuccessCallback(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // result is passed on without a cast or null check, so each handler receives it as given.
        // 0–1 go to AppUpdateHelper, 2 to InstrumentDetailsPresenter, 3–5 to MainPresenter, 6–7 to
        // NewsDetailsPresenter and 8–9 to TopBrokersPresenter. Any other value, 10 and above or
        // negative, goes to UpdatingInstrumentsManager. Renumbering breaks every creator.
        switch (index) {
            case 0:
                AppUpdateHelper.invokeStartUpdateCallback(callback, result);
                return;
            case 1:
                AppUpdateHelper.invokeInitializeCallback(callback, result);
                return;
            case 2:
                InstrumentDetailsPresenter.invokeSetupSignalCallback(callback, result);
                return;
            case 3:
                MainPresenter.runDownloadBannerImageCallback(callback, result);
                return;
            case 4:
                MainPresenter.runDownloadBannersCallback(callback, result);
                return;
            case 5:
                MainPresenter.runSetupBannersCallback(callback, result);
                return;
            case 6:
                NewsDetailsPresenter.loadBannerImageCallback(callback, result);
                return;
            case 7:
                NewsDetailsPresenter.downloadBannerDataCallback(callback, result);
                return;
            case 8:
                TopBrokersPresenter.invokeImageCallback(callback, result);
                return;
            case 9:
                TopBrokersPresenter.invokeBrokersCallback(callback, result);
                return;
            default:
                UpdatingInstrumentsManager.forwardToObserver(callback, result);
                return;
        }
    }
}
