/*
 * Static pass-through that reads a node's minimum duration between content changes, without adding
 * any logic of its own.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class AccessibilityDurationGetter {

    public static Duration getContentChangeDuration(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getMinDurationBetweenContentChanges();
    }
}
