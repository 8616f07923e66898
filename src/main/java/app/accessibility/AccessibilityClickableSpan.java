/*
 * A clickable text span that, when tapped, asks an accessibility node to perform a fixed action id
 * and passes this span's id along in the action arguments.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

    private final int spanId;
    private final AccessibilityNodeInfoCompat actionDispatcher;
    private final int actionId;

    public AccessibilityClickableSpan(int id, @NonNull AccessibilityNodeInfoCompat actionDispatcher, int actionId) {
        this.spanId = id;
        this.actionDispatcher = actionDispatcher;
        this.actionId = actionId;
    }

    @Override
    public void onClick(@NonNull View view) {
        // A new Bundle is built on every click, and the span id travels under the
        // ACCESSIBILITY_CLICKABLE_SPAN_ID key to the action chosen by actionId.
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        actionDispatcher.performAction(actionId, arguments);
    }
}
