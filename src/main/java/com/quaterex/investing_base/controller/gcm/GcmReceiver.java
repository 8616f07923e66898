/*
 * Sends every broadcast it receives on to GcmService by setting that class as the intent's target,
 * then starts it through WakefulIntentService.startWakefully.
 */
package com.quaterex.investing_base.controller.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;

public class GcmReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		intent.setClassName(context, GcmService.class.getName());
		WakefulIntentService.startWakefully(context, intent);
	}
	
}
