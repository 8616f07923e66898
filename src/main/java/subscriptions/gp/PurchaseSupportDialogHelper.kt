/*
 * Shows the subscription-failed dialog, with its texts looked up by key. Its positive button opens
 * the paywall launcher for the same activity.
 */
package subscriptions.gp

import android.app.Activity
import app.styles.DialogBuilder
import common.experiments.StringResourceProvider
import navigation.PaywallLauncher

class PurchaseSupportDialogHelper(
    private val meta: StringResourceProvider,
    private val feedbackRouter: PaywallLauncher,
) {

    fun showSubscriptionFailedDialog(activity: Activity) {
        // The two texts and two button labels go in DialogContent's argument order. Only
        // onPositive is overridden, so the other button keeps ButtonListenerAdapter's default
        // handling.
        DialogBuilder().create(
            activity,
            DialogBuilder.DialogContent(
                meta.getStringByKey("_bribevo_message_title_subscription_failed"),
                meta.getStringByKey("_bribevo_message_body_subscription_failed"),
                meta.getStringByKey("_bribevo_message_button_support_subscription_failed"),
                meta.getStringByKey("_bribevo_message_button_confirm_subscription_failed"),
                false
            ),

            object : DialogBuilder.ButtonListenerAdapter() {
                override fun onPositive() {
                    feedbackRouter.openPaywall(activity, category = 2, source = 1)
                }
            }).show()
    }
}
