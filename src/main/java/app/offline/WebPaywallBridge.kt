/*
 * Receives calls from page JavaScript and forwards each to a host callback; the submit call turns
 * a plan string into the yearly flag passed to the purchase callback.
 */
package app.offline

import android.webkit.JavascriptInterface

// JavaScript interface to handle all interactions
internal class WebPaywallBridge(
    private val onTermsAndConditions: () -> Unit,
    private val onPrivacy: () -> Unit,
    private val onPurchase: (Boolean) -> Unit,
    private val onRestore: () -> Unit,
    private val onClose: () -> Unit
) {

    private val monthlyPlan = "monthly"
    private val yearlyPlan = "yearly"

    /**
     * Only methods with this annotation can be called from page script, and those calls run on a
     * WebView background thread.
     */
    @JavascriptInterface
    fun onTermsAndConditionsClick() {
        onTermsAndConditions()
    }

    @JavascriptInterface
    fun onPrivacyClick() {
        onPrivacy()
    }

    @JavascriptInterface
    fun onSubmitClick(plan: String) {
        // Exact, case-sensitive match: "yearly" gives true, "monthly" gives false, and any other
        // value, such as "Yearly", calls nothing.
        if (plan == yearlyPlan) {
            onPurchase(true)
        } else if (plan == monthlyPlan) {
            onPurchase(false)
        }
    }

    @JavascriptInterface
    fun onRestoreClick() {
        onRestore()
    }

    @JavascriptInterface
    fun onCloseClick() {
        onClose()
    }

}
