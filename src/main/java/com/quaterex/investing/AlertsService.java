/*
 * Background service that, on its first start command, schedules an AlertsTask on a Timer to run
 * at once and then every 300000 ms. When the service is destroyed it cancels the timer and clears
 * the shared AppUtils polling and refresh-pending flags. The scheduled flag stops later start
 * commands from adding a second schedule.
 */
package com.quaterex.investing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.quaterex.investing_base.util.AppUtils;

import java.util.Timer;

public class AlertsService extends Service {

	private Timer timer = new Timer();

	private final int interval = 300000;

	/**
	 * Set by the first start command, so later start commands leave the single schedule as it is.
	 */
	private boolean scheduled = false;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service is driven only by start commands.
		return null;
	}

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
		AppUtils.alertsPollingActive = false;
		AppUtils.alertsRefreshPending = false;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		AppUtils.alertsServiceStarted = true;

		// Runs the alerts task right away and then every five minutes
		if (!scheduled) {
			scheduled = true;
			timer.scheduleAtFixedRate(new AlertsTask(this), 0, interval);
		}

		return super.onStartCommand(intent, flags, startId);
	}

}
