package alvotec

import androidx.lifecycle.Lifecycle

/**
 * Shows the news widget pin dialog and tells whether it has been shown.
 */
interface AlvoTecPinDialogHelper {
    fun showPinDialog(lifecycle: Lifecycle)

    fun isPinDialogShown(): Boolean
}
