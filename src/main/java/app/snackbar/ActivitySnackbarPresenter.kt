/*
 * Shows a snackbar on the current activity. It picks a host view and passes that view, the
 * message, the action text, the duration and the callback to StyledSnackbar.
 */
package app.snackbar

import app.styles.ActivityProvider
import ui.snackbar.StyledSnackbar

class ActivitySnackbarPresenter(
        private val activityProvider: ActivityProvider,
        private val snackbarInternal: StyledSnackbar,
) : SnackbarHost {
    override fun show(
        message: String?,
        actionButtonText: String?,
        duration: Int,
        actionButtonCallback: (() -> Unit)?
    ) {
        // If no activity is available, nothing is shown.
        val activity = activityProvider.activity ?: return

        // Activities that implement SnackbarViewProvider choose their own view. Others fall back
        // to the window's root view, which may be null.
        val view = if (activity is SnackbarViewProvider) {
            activity.getView()
        } else {
            activity.window?.decorView?.rootView
        }

        snackbarInternal.show(view, message, actionButtonText, duration, actionButtonCallback)
    }
}
