/*
 * Launches IFrameActivity for any broadcast it receives, logging a crash-report breadcrumb first;
 * the NEW_TASK flag is needed because a receiver's context is not an activity.
 */
package com.quaterex.investing.features.coreg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class IFrameReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(final Context context, final Intent intent) {
    FirebaseCrashlytics.getInstance().log(this.getClass().getSimpleName() + ":onReceive");
    Intent iFrameIntent = new Intent(context, IFrameActivity.class);
    iFrameIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(iFrameIntent);
  }
}
