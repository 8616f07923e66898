/*
 * Implements openProScreen by showing a subscription-failed dialog whose title, message and two
 * button labels come from StringResourceProvider keys. Only the positive button is overridden,
 * sending the user to PaywallLauncher; the negative button keeps the adapter's behavior.
 */
package pro.navigation

import android.app.Activity
import app.styles.DialogBuilder
import common.experiments.StringResourceProvider
import navigation.PaywallLauncher
import norrodor.ProScreenNavigator

class SubscriptionFailureDialog(
    private val meta: StringResourceProvider,
    private val feedbackRouter: PaywallLauncher,
) : ProScreenNavigator {

    override fun openProScreen(activity: Activity) {
        DialogBuilder().create(
            activity,
            DialogBuilder.DialogContent(
                title = meta.getStringByKey("_bribevo_message_title_subscription_failed"),
                message = meta.getStringByKey("_bribevo_message_body_subscription_failed"),
                positiveButtonText = meta.getStringByKey("_bribevo_message_button_support_subscription_failed"),
                negativeButtonText = meta.getStringByKey("_bribevo_message_button_confirm_subscription_failed")
            ),
            object : DialogBuilder.ButtonListenerAdapter() {
                // Per its label key this is the support button, so choosing it calls openPaywall
                // with the same activity that showed the dialog.
                override fun onPositive() {
                    feedbackRouter.openPaywall(activity, 2, 1)
                }
            }
        ).show()
    }
}
