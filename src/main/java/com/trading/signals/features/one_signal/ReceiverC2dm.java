/*
 * Handles push broadcasts. While no activity is resumed, it tells the server the app is offline or
 * online, at most once per 10 seconds. It also passes any "assets" extra on to OneSignalService.
 * Two static timestamps, shared by every instance of this receiver in the process, do the
 * throttling.
 */
package com.trading.signals.features.one_signal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.trading.signals.app.App;
import com.trading.signals.model.entity.EventInfo;
import com.trading.signals.model.updating_data.UpdatingEventsManager;
import com.trading.signals.utils.RetrofitUtil;

import java.util.List;

public class ReceiverC2dm extends BroadcastReceiver {

    private static long TIME_STAMP = 0;
    private static long TIME_STAMP_UPDATE_ONLINE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Boolean isActivityResume = App.Companion.isActivityResume();
        App.Companion.LOG_DEBUG("ReceiverC2dm onReceive isActivityResume: " + isActivityResume);
        // The first broadcast only starts the clock, so it cannot pass the check below. For
        // example, if the first broadcast arrives at t=0, one at t=12 s passes the check and
        // resets TIME_STAMP, while one at t=10 s does not.
        if (TIME_STAMP == 0) {
            TIME_STAMP = System.currentTimeMillis();
        }
        if (!isActivityResume && (System.currentTimeMillis() - TIME_STAMP) > 1000 * 10) {

            // The timestamp is reset before the event scan, so the next report waits another 10
            // seconds even if this one does nothing.
            TIME_STAMP = System.currentTimeMillis();

            List<EventInfo> events = UpdatingEventsManager.Companion.getEvents();
            App.Companion.LOG_DEBUG("ReceiverC2dm onReceive events.size: " + events.size());

            Boolean hasPendingEvents = false;
            for (EventInfo event : events) {
                if (!event.isCompleted()) {
                    hasPendingEvents = true;
                    break;
                }
            }
            App.Companion.LOG_DEBUG("ReceiverC2dm onReceive isEvents: " + hasPendingEvents);

            // With no incomplete events, the offline call runs on every broadcast that passes the
            // throttle. The online call is also limited to once per hour (3,600,000 ms). Because
            // TIME_STAMP_UPDATE_ONLINE starts at 0, the first online call is not held back.
            if (!hasPendingEvents) {
                RetrofitUtil.apiOffline(context);
            } else {
                if (System.currentTimeMillis() - TIME_STAMP_UPDATE_ONLINE > 1000 * 60 * 60) {
                    TIME_STAMP_UPDATE_ONLINE = System.currentTimeMillis();
                    RetrofitUtil.apiOnline(context);
                }
            }
        }

        // This step runs whether or not the throttle passed. If the "assets" key is missing, the
        // string "{}" is passed on.
        if (intent.getExtras() != null) {
            String assets = intent.getExtras().getString("assets", "{}");
            OneSignalService.Companion.updateInstruments(assets);
        }
    }

}
