package com.quaterex.investing_base.controller.service.tools;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import androidx.core.app.NotificationCompat;

import com.crypto.currency.R;
import com.quaterex.investing_base.util.AppUtils;

/**
 * A background IntentService which holds a partial CPU wake lock while an Intent is handled,
 * and releases it once handling is done.
 */

@SuppressLint("Registered")
public abstract class WakefulIntentService extends IntentService {
    /**
     * Static, so one lock is shared by every subclass in the process.
     */
    private static volatile WakeLock wakeLock;


    private static synchronized WakeLock getWakeLock(Context ctx) {
        if (wakeLock == null) {
            PowerManager mgr =
                    ((PowerManager) ctx.getSystemService(POWER_SERVICE));

            wakeLock =
                    mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                            "com.commonsware.cwac.wakeful.WakefulIntentService");
            // Reference counted: each acquire needs its own release, and the CPU stays awake until
            // the count returns to zero.
            wakeLock.setReferenceCounted(true);
        }

        return (wakeLock);
    }

    private static final String CHANNEL_ID = "WIDGET_CHANNEL_ID";

    @Override
    public void onCreate() {
        // The flag is set when a background start was refused and the service was started with
        // startForegroundService. On Android O and later, such a service must call startForeground
        // soon after it is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppUtils.startInForeground) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Widget Update", NotificationManager.IMPORTANCE_NONE);
            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
                Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle("Widget Update")
                    .setChannelId(CHANNEL_ID)
                    .build();

            // A foreground notification needs a non-zero id.
            startForeground(9999, notification);
        }

        super.onCreate();
    }

    /**
     * Acquire a CPU wakelock and start the service. If the service may not be started from the
     * background, it is started as a foreground service instead (Android O and later).
     *
     * @param ctxt Any kind of valid Context.
     * @param intent to route to the service.
     */
    public static void startWakefully(Context ctxt, Intent intent) {
        try {
            if (ctxt != null && ctxt.getApplicationContext() != null) {
                // Registration intents go to the Google Play services package. All others are made
                // explicit to this app's package.
                if ("com.google.android.c2dm.intent.REGISTER".equals(intent.getAction())) {
                    intent.setPackage("com.google.android.gms");
                } else {
                    // Acquired before starting the service, so the device cannot sleep before
                    // onHandleIntent runs. That method releases it; another package's service never
                    // does, so a registration intent takes no lock.
                    getWakeLock(ctxt.getApplicationContext()).acquire();
                    intent.setPackage(ctxt.getPackageName());
                }

                ctxt.startService(intent);
            }
        } catch (IllegalStateException e){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                AppUtils.startInForeground= true;
                ctxt.startForegroundService(intent);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Constructor accepting the service name.
     *
     * @param name The name of the service, used for its worker thread
     */
    public WakefulIntentService(String name) {
        super(name);
        // If the process is killed mid-task, the intent is delivered again instead of being
        // dropped.
        setIntentRedelivery(true);
    }

    /**
     * Acquire CPU wakelock and start a service.
     *
     * @param intent The intent to be directed to the abstract class.
     * @param flags Additional data about this request.
     * @param startId A unique integer representing this specific request to start.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PowerManager.WakeLock wakeLock = getWakeLock(this.getApplicationContext());

        // Skips acquiring when startWakefully already holds the lock, keeping one acquire per
        // release. A redelivered intent always acquires, because its earlier acquire belonged to a
        // dead process.
        if (!wakeLock.isHeld() || (flags & START_FLAG_REDELIVERY) != 0) {
            wakeLock.acquire();
        }

        super.onStartCommand(intent, flags, startId);

        // Always asks for redelivery, whatever the superclass returned.
        return (START_REDELIVER_INTENT);
    }

    /**
     * Handle an Intent object send to a service.
     *
     * @param intent the Intent to be handled.
     */
    @Override
    final protected void onHandleIntent(Intent intent) {
        try {
            // A null intent is skipped, but the lock is still released below.
            if(intent != null) {
                processIntent(intent);
            }
        } finally {
            PowerManager.WakeLock wakeLock = getWakeLock(this.getApplicationContext());

            // Releasing a lock that is not held throws, hence the check.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /**
     * Handle an Intent object send to a service.
     *
     * @param intent the Intent to be handled.
     */
    abstract protected void processIntent(Intent intent);
}
