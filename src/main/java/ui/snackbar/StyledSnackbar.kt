/*
 * Shows a Material Snackbar restyled with the app colour tokens. Its message is capped at two
 * lines and can hold clickable links. An optional action runs a callback and then dismisses the
 * bar. Failures while building the bar are logged rather than thrown.
 */
package ui.snackbar

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import logging.Logger as AppLogger
import app.resources.ids2.ViewIds
import app.theme.ColorTokens

class StyledSnackbar {

  private fun onActionClicked(callback: () -> Unit, snack: Snackbar, view: View) {
    callback.invoke()
    snack.dismiss()
  }

  fun show(view: View?,
           message: String?,
           actionButtonText: String?,
           duration: Int,
           actionButtonCallback: (() -> Unit)?) {
    if (message.isNullOrEmpty() || view == null) return

    try {
      val snackbar = Snackbar.make(view, message, duration)
      val snackbarView = snackbar.view
      snackbarView.setBackgroundColor(view.context.getColor(ColorTokens.snackbarBackground))
      // Both view lookups use !!, so a missing id throws, and the catch below turns that into a
      // log line.
      snackbarView.findViewById<Button>(ViewIds.snackbarAction)!!.setTextColor(view.context.getColor(ColorTokens.actionTextColor))
      val tv = snackbarView.findViewById<TextView>(ViewIds.snackbarText)!!
      tv.setTextColor(view.context.getColor(ColorTokens.messageTextColor))
      tv.maxLines = 2
      // The action is added only when both its text and its callback exist. The message then
      // aligns to the start; otherwise it is centred.
      if (actionButtonCallback != null && actionButtonText != null) {
        tv.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        snackbar.setAction(actionButtonText) { v: View -> onActionClicked(actionButtonCallback, snackbar, v) }
      } else {
        tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
      }
      tv.movementMethod = LinkMovementMethod.getInstance()
      snackbar.show()
    } catch (e: Exception) {
      AppLogger.log("Unable to show StyledSnackbar " + e.message)
    }
  }
}
