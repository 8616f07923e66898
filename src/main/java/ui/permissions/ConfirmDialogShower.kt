/*
 * Shows a confirm dialog asking the user to allow notifications, using four texts from the string
 * provider for the title, message and two buttons. Only the positive button is handled: it looks
 * up the notification settings router through JavaDI when tapped and opens it. Any other button
 * gets the adapter's default behaviour.
 */
package ui.permissions

import android.app.Activity
import app.notifications.settings.NotificationSettingsRouter
import app.styles.DialogBuilder
import com.quaterex.investing.R
import com.quaterex.investing.utilities.misc.JavaDI
import common.experiments.StringResourceProvider

class ConfirmDialogShower(private val metaData: StringResourceProvider) {

    fun show(activity: Activity) {
        val content = DialogBuilder.DialogContent(
            metaData.getStringById(R.string.alertAllowNotificationTitle),
            metaData.getStringById(R.string.AlertAllowNotificationMessage),
            metaData.getStringById(R.string.AlertAllowNotificationAllowButton),
            metaData.getStringById(R.string.AlertAllowNotificationNoButton)
        )

        val dialogBuilder = DialogBuilder()
        dialogBuilder.apply {
            // create receives the activity, the texts, the listener and two true flags, then show
            // displays the result on the same builder.
            create(activity, content, object : DialogBuilder.ButtonListenerAdapter() {
                override fun onPositive() {
                    JavaDI.get(NotificationSettingsRouter::class.java).open()
                }
            }, true, true)
            show()
        }
    }
}
