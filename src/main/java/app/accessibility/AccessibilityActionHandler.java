/*
 * Declares a contract for performing an accessibility action on a view, described by an ActionData
 * value. One empty final subclass exists per action kind, and each inherits an optional argument
 * Bundle that is set through setArguments on the shared abstract base.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public interface AccessibilityActionHandler {

    final class ClickAction extends ActionData {

    }

    final class LongClickAction extends ActionData {
    }

    final class ScrollAction extends ActionData {
    }

    final class FocusAction extends ActionData {
    }

    final class DismissAction extends ActionData {
    }

    final class ExpandAction extends ActionData {
    }

    final class SelectAction extends ActionData {
    }

    abstract class ActionData {

        Bundle arguments;

        public void setArguments(Bundle arguments) {
            this.arguments = arguments;
        }
    }

    boolean performAction(@NonNull View clickableView, ActionData actionData);
}
