/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming data message is copied into an intent
 * and handed to GcmService as wakeful work. Each new token is logged and passed to the
 * application's registerGcmId.
 */
package com.quaterex.investing_base.controller.fcm;

import android.content.Intent;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.controller.gcm.GcmService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {

    private final String tag = "MessagingService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        AppLogger.log(tag, "From: " + remoteMessage.getFrom());

        AppLogger.log(tag, "Data: " + remoteMessage.getData());

        Map<String, String> map = remoteMessage.getData();
        Intent intent = new Intent(this, GcmService.class);
        intent.setPackage("com.crypto.currency");
        intent.setAction("PUSH_NOTIFICATION_RECEIVED");
        // Every data key becomes a string extra of the same name, so GcmService reads the keys
        // exactly as they were sent; an empty data map yields an intent with no extras.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        WakefulIntentService.sendWakefulWork(this, intent);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        AppLogger.log(tag, "Token: " + s);
        ((BaseInvestingApplication) getApplicationContext()).registerGcmId(s);
    }
}
