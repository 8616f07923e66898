/*
 * Reacts to connectivity broadcasts by asking NetworkUtils.isConnected. When the device is online,
 * it wakes SocketService with a network-connected action and flag and sends two local broadcasts.
 * When it is offline, it sends only connection_status with the value false.
 */
package com.quaterex.investing_base.controller.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.controller.service.SocketService;

/**
 * This receiver is used to detect when network connection is changed.
 * When the connection is available, {@link SocketService} is notified and the connection status is broadcast locally.
 *
 */
public class NetworkConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (NetworkUtils.isConnected(context)) {
            AppLogger.log("NetworkConnectionChangeReceiver", "connection restored");

            // The received broadcast intent itself is retargeted rather than copied, so any extras
            // it already carried reach SocketService along with the new action and flag.
            Intent serviceIntent = intent;
            serviceIntent.setClassName(context, SocketService.class.getName());
            serviceIntent.setAction("com.quaterex.investing.ACTION_SOCKET_NETWORK_CONNECTION");
            serviceIntent.putExtra("socket_network_connected", true);
            WakefulIntentService.sendWakefulWork(context, serviceIntent);

            // broadcast the connection status locally
            Intent networkIntent = new Intent("connection_status");
            networkIntent.putExtra("connection_status", true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(networkIntent);

            // TAG_CONNECTED carries no extras and goes out only on reconnect; listeners that need
            // the lost case must watch connection_status instead.
            Intent connectionIntent = new Intent("TAG_CONNECTED");
            LocalBroadcastManager.getInstance(context).sendBroadcast(connectionIntent);
        } else {
            AppLogger.log("NetworkConnectionChangeReceiver", "connection lost");
            Intent networkIntent = new Intent("connection_status");
            networkIntent.putExtra("connection_status", false);
            LocalBroadcastManager.getInstance(context).sendBroadcast(networkIntent);
        }
    }
}
