/*
 * Lets an activity supply the view that ActivitySnackbarPresenter attaches snackbars to.
 */
package app.snackbar

import android.view.View

interface SnackbarViewProvider {

    fun getView(): View
}
