package com.quarato.achieve.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarato.achieve.utils.Logcat;

/**
 * Receives the alarm broadcast and logs that the alarm went off.
 */
public class PlannerScheduleReceiver extends BroadcastReceiver {
    /**
     * Only logs. The context and intent are never read, so any extras on the alarm are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Logcat.d("alarm went off");
    }
}
