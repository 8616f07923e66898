/*
 * Builds a themed Material alert dialog from a DialogContent and routes its buttons and
 * cancellation to a ButtonListener. create must run before show, and show displays only a dialog
 * that exists and is not already showing. The dialog reference is dropped after a positive,
 * negative or cancel action, so a later show does nothing until create is called again.
 */
package app.styles

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import theme.DialogStyles

class DialogBuilder {
    private var dialog: AlertDialog? = null

    fun create(
        context: Context?,
        dialogContent: DialogContent,
        buttonListener: ButtonListener,
        canceledOnTouchOutside: Boolean = false,
        cancelable: Boolean = false,
        dismissListener: (() -> Unit)? = null
    ): DialogBuilder {
        // With no context nothing is built and any earlier dialog is kept, so a following show may
        // display that earlier dialog.
        if (context == null) {
            return this
        }

        val builder = MaterialAlertDialogBuilder(ContextThemeWrapper(
            context,
            if (dialogContent.isRedPositiveButton) DialogStyles.redPositiveButtonDialog else DialogStyles.defaultDialog
        ))
        builder
            .setMessage(dialogContent.message).setTitle(dialogContent.title)
            .setPositiveButton(dialogContent.positiveButtonText) { _, _ ->
                buttonListener.onPositive()
                dialog = null
            }
            .setOnCancelListener {
                buttonListener.onNegative()
                dialog = null
            }
            .setOnDismissListener {
                if (dismissListener != null) {
                    dismissListener()
                }
            }
        dialogContent.negativeButtonText?.let { negativeButtonText ->
            builder.setNegativeButton(negativeButtonText) { d, _ ->
                d.dismiss()
                buttonListener.onNegative()
                dialog = null
            }
        }

        dialog = builder
            .create().apply {
                setCanceledOnTouchOutside(canceledOnTouchOutside)
                setCancelable(cancelable)
                // Sets the backdrop dim to 0.8 of full black; skipped when the dialog has no
                // window.
                window?.setDimAmount(0.8f)
            }


        return this
    }

    fun show() {
        if (dialog != null && dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    interface ButtonListener {
        fun onPositive()
        fun onNegative()
    }

    /**
     * Lets callers implement only onPositive; negative and cancel actions then do nothing.
     */
    abstract class ButtonListenerAdapter : ButtonListener {
        override fun onNegative() {}
    }

    data class DialogContent(
        val title: String?,
        val message: String,
        val positiveButtonText: String,
        val negativeButtonText: String? = null,
        val isRedPositiveButton: Boolean = false
    )
}
