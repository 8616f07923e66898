/*
 * Static pass-through that sets a node's minimum duration between content changes to the given
 * Duration, unchanged.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class AccessibilityDurationSetter {

    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo nodeInfo, Duration duration) {
        nodeInfo.setMinDurationBetweenContentChanges(duration);
    }
}
