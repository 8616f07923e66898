package instancestate;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a screen's saved state in memory instead of in the bundle handed to the system, so a
 * large state does not travel through the system. The state is kept per screen class; restoring
 * puts it back into the bundle the screen is recreated with, and a fresh start (no bundle) gets
 * nothing.
 */
public final class InstanceStateSaver {

    private static final Map<String, Bundle> STATES = new HashMap<>();

    private InstanceStateSaver() {
    }

    public static synchronized void save(Object target, Bundle state) {
        STATES.put(target.getClass().getName(), state);
    }

    public static synchronized void restore(Object target, Bundle savedInstanceState) {
        Bundle state = STATES.remove(target.getClass().getName());
        if (savedInstanceState != null && state != null) {
            savedInstanceState.putAll(state);
        }
    }
}
