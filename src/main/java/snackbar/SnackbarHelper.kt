package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar
import ui.snackbar.StyledSnackbar

/**
 * Shows a plain message, without an action, in the app's styled snackbar under the given view.
 */
object SnackbarHelper {

    @JvmStatic
    fun show(view: View?, message: String?) {
        StyledSnackbar().show(view, message, null, Snackbar.LENGTH_SHORT, null)
    }

    @JvmStatic
    fun showMessage(view: View?, message: String?) {
        show(view, message)
    }
}
