/*
 * Static pass-throughs that read and write an accessibility event's content-change-types bit mask,
 * delegating directly to the event with no extra logic.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;

public final class AccessibilityEventHelper {
    public static int getContentChangeTypes(@NonNull AccessibilityEvent obj) {
        return obj.getContentChangeTypes();
    }

    public static void setContentChangeTypes(@NonNull AccessibilityEvent obj, int contentType) {
        obj.setContentChangeTypes(contentType);
    }
}
