/*
 * Wraps one Context and looks up a system service on every call, casting the result to its manager
 * type. The app widget manager comes from AppWidgetManager.getInstance instead. Nothing is cached,
 * so each getter returns whatever the context hands back at that moment.
 */
package app.resources3;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Hands out the Android system services from the application context.
 */
public class SystemServiceProvider {

    private final Context context;

    /**
     * The given context is kept for the provider's whole lifetime and used as passed.
     */
    public SystemServiceProvider(Context context) {
        this.context = context;
    }

    public ConnectivityManager getConnectivityManager() {
        // getSystemService may return null, for example when a service is unavailable. The cast
        // then returns null.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public ClipboardManager getClipboardManager() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public ActivityManager getActivityManager() {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public WindowManager getWindowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Unlike the other getters, this one uses the widget manager's own factory and needs no cast.
     */
    public AppWidgetManager getAppWidgetManager() {
        return AppWidgetManager.getInstance(context);
    }
}
