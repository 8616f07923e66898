package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tells when the app goes to the background (no activity started) and comes back to the foreground,
 * counting the started activities of the process. One instance per process.
 */
public final class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Background and foreground changes of the whole app. onTimeout is for a monitor that ends long
     * background stays; this one reports none.
     */
    public interface LifecycleListener {
        void onTimeout();

        void onBackground();

        void onForeground();
    }

    private static AppLifecycleMonitor instance;

    private LifecycleListener listener;
    private int startedActivities = 0;
    private boolean changingConfigurations = false;

    private AppLifecycleMonitor() {
    }

    /**
     * The first call registers the monitor with the application.
     */
    public static synchronized AppLifecycleMonitor getInstance(Application application) {
        if (instance == null) {
            instance = new AppLifecycleMonitor();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedActivities++ == 0 && !changingConfigurations && listener != null) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // A configuration change stops and starts the activity again at once: not a trip to the background.
        changingConfigurations = activity.isChangingConfigurations();
        if (--startedActivities == 0 && !changingConfigurations && listener != null) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
