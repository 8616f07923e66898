/*
 * Runs a timer that, every five minutes, asks the wakeful work queue to refresh author alerts or,
 * when that flag is off, economic alerts. It stops the service once neither DateFormatter flag is
 * set. onStartCommand marks the service running and schedules a fresh task on the shared timer;
 * onDestroy cancels the timer and clears all three DateFormatter flags.
 */
package com.quaterex.investing.data.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import app.core2.DateFormatter;

import java.util.Timer;
import java.util.TimerTask;

public class AlertsService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 1000 ms × 60 × 5 = 300,000 ms, so runs are five minutes apart; the first run starts with no
     * delay.
     */
    private final int INTERVAL = 1000 * 60 * 5 ;

    private Timer timer = new Timer();

    private TimerTask task;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        DateFormatter.authorsAlertsRefreshEnabled = false;
        DateFormatter.economicAlertsRefreshEnabled = false;
        DateFormatter.alertsServiceRunning = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DateFormatter.alertsServiceRunning = true;
        // Cancels the task from an earlier start so only the newest one keeps firing on the shared
        // timer.
        if (task != null) {
            task.cancel();
        }
        timer.scheduleAtFixedRate(task = new TimerTask() {
            @Override
            public void run() {
                // Author alerts win: each tick sends at most one request, and economic alerts are
                // refreshed only while the author flag is false.
                if (DateFormatter.authorsAlertsRefreshEnabled) {
                    Intent intent = MainService.getIntent("com.quaterex.investing.ACTION_AUTHORS_REFRESH");
                    intent.putExtra("EXTRA_SEND_UPDATE", true);
                    WakefulIntentService.sendWakefulWork(getApplicationContext(), intent);
                } else if (DateFormatter.economicAlertsRefreshEnabled) {
                    Intent intent = MainService.getIntent("com.quaterex.investing.ACTION_EC_ALERTS_REFRESH");
                    intent.putExtra("EXTRA_SEND_UPDATE", true);
                    WakefulIntentService.sendWakefulWork(getApplicationContext(), intent);
                } else {
                    // With both flags false the service stops itself, and onDestroy then clears
                    // the flags and cancels the timer.
                    stopSelf();
                }
            }
        }, 0 , INTERVAL);

        return super.onStartCommand(intent, flags, startId);
    }
}
