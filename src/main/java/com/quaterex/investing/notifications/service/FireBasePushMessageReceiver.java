/*
 * Handles Firebase Cloud Messaging callbacks. A message whose data has no non-empty "action" value
 * is passed on, with its extras, as a wakeful intent to PushHandlerService; other messages are
 * only logged. A refreshed token is passed to the AppsFlyer manager and to NetworkUtil's
 * notification subscription.
 */
package com.quaterex.investing.notifications.service;

import analytics.appsflyer.AppsFlyerManager;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.data.network.NetworkUtil;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import logging.Logger;

public class FireBasePushMessageReceiver extends FirebaseMessagingService {

	private final String remoteConfigMessage = "Update remote config";

	@Override
	public void onMessageReceived(RemoteMessage message) {
		Logger.debug("From: %s", message.getFrom());
		Logger.debug("Data: %s", message.getData());

		Map<String, String> data = message.getData();

		FirebaseCrashlytics.getInstance().log("FireBasePushMessageReceiver::onMessageReceived");
		// TextUtils.isEmpty treats a missing key (null) as empty, so messages without "action" are
		// also forwarded.
		if (TextUtils.isEmpty(data.get("action"))) {

			Intent msgrcv = new Intent(this, PushHandlerService.class);
			msgrcv.setPackage("com.crypto.currency");
			msgrcv.setAction("PUSH_NOTIFICATION_RECEIVED");
			msgrcv.putExtras(message.toIntent());
			// The wakeful library keeps the device awake until PushHandlerService finishes the
			// work.
			WakefulIntentService.sendWakefulWork(this, msgrcv);
		}
	}

	@Override
	public void onNewToken(@NonNull String s) {
		super.onNewToken(s);
		Logger.debug("Token: %s", s);
		JavaDI.get(AppsFlyerManager.class).updateServerToken(s);
		NetworkUtil.subscribeToNotifications((InvestingApplication) getApplicationContext(), s, null);
	}
}
