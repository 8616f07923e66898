/*
 * Shows the welcome dialog with a close button and a tour button and reports back through
 * WelcomeDialogListener. Both buttons end in dismiss, which closes the dialog and then calls
 * onValdaToWelcomeDialogDismiss. The tour button therefore fires its start-tour callback first and
 * the dismiss callback second. The close button fires only the dismiss callback.
 */
package app.portfolio.welcome

import com.quaterex.investing.R
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

class WelcomeDialog internal constructor(
    activity: Activity,
    private val onDialogDismissListener: WelcomeDialogListener
) : Dialog(activity, R.style.WelcomeDialog) {

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onTourClicked(view: View) {
        onDialogDismissListener.onValdaToWelcomeDialogDismissStartTooltipTour()
        dismiss()
    }

    /**
     * Close and tour both end here, so onValdaToWelcomeDialogDismiss runs after the dialog
     * closes.
     */
    override fun dismiss() {
        super.dismiss()
        onDialogDismissListener.onValdaToWelcomeDialogDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, then set as content before the button lookups, which search
        // this view.
        val view = LayoutInflater.from(context).inflate(R.layout.welcome_dialog, null)
        setContentView(view)

        // Close button
        view.findViewById<View>(R.id.closeButton).setOnClickListener { onCloseClicked(it) }

        // Tour button
        view.findViewById<View>(R.id.tourButton).setOnClickListener { onTourClicked(it) }
    }

    companion object {
        fun create(activity: Activity, onDialogDismissListener: WelcomeDialogListener): Dialog {
            return WelcomeDialog(activity, onDialogDismissListener)
        }
    }
}
