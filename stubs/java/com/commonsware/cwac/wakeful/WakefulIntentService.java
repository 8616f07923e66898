/*
 * Stand-in for cwac-wakeful's WakefulIntentService (not served by any registry here). Sending work
 * takes a partial wake lock and starts the service; the service runs doWakefulWork on its worker
 * thread, one intent at a time, and lets the lock go when the work is done. An intent that names no
 * service is sent to this app's own package. The app needs the WAKE_LOCK permission.
 */
package com.commonsware.cwac.wakeful;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public abstract class WakefulIntentService extends IntentService {

    private static PowerManager.WakeLock lock;

    public WakefulIntentService() {
        this("WakefulIntentService");
    }

    public WakefulIntentService(String name) {
        super(name);
        setIntentRedelivery(true);
    }

    public static void sendWakefulWork(Context context, Intent intent) {
        if (intent.getComponent() == null && intent.getPackage() == null) {
            intent.setPackage(context.getPackageName());
        }
        getLock(context).acquire();
        if (context.startService(intent) == null) {
            // No service takes the work, so nothing will let the lock go.
            release();
        }
    }

    protected abstract void doWakefulWork(Intent intent);

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            doWakefulWork(intent);
        } finally {
            release();
        }
    }

    private static synchronized PowerManager.WakeLock getLock(Context context) {
        if (lock == null) {
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "cwac:WakefulIntentService");
            lock.setReferenceCounted(true);
        }
        return lock;
    }

    private static synchronized void release() {
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }
}
