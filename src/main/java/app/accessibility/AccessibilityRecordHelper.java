/*
 * Static pass-throughs onto AccessibilityRecord. They set the maximum horizontal and vertical
 * scroll offsets, and point the record's source at a virtual descendant of a root view chosen by
 * id.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import androidx.annotation.NonNull;

public class AccessibilityRecordHelper {

    public static void setMaxScrollX(@NonNull AccessibilityRecord obj, int maxScrollX) {
        obj.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(@NonNull AccessibilityRecord obj, int maxScrollY) {
        obj.setMaxScrollY(maxScrollY);
    }

    public static void setSource(@NonNull AccessibilityRecord obj, View root, int virtualDescendantId) {
        obj.setSource(root, virtualDescendantId);
    }
}
