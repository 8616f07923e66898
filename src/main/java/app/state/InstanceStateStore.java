package app.state;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a screen's saved instance state in memory under a key (its class name) instead of in the system's
 * parcel, which has a size limit; the screen hands an emptied bundle to the system and takes its state back
 * from here when it is created again.
 */
public final class InstanceStateStore {

    private static final Map<String, Bundle> STATES = new HashMap<>();

    private InstanceStateStore() {
    }

    public static synchronized void saveState(String key, Bundle state) {
        STATES.put(key, state);
    }

    /**
     * Puts the state saved under the key into the given bundle; the stored copy is used once. Nothing
     * happens when no state was saved or there is no bundle to fill.
     */
    public static synchronized void restoreState(String key, Bundle into) {
        if (into == null) {
            return;
        }
        Bundle saved = STATES.remove(key);
        if (saved != null) {
            into.putAll(saved);
        }
    }
}
