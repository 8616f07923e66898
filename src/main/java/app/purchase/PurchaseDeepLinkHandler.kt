/*
 * Opens a store purchase flow from a deep link whose screen query parameter asks for the purchase
 * screen. supports picks out such links by that parameter alone. handle maps product_type to a
 * subscription type and passes the current activity, the product_id parameter and that type to the
 * offer handler, but only when store purchases are enabled for the user.
 */
package app.purchase

import android.net.Uri
import app.auth.PurchaseOfferHandler
import app.deeplinks.DeepLinkHandler
import app.styles.ActivityProvider
import user.UserPurchaseSettings
import subscription.SubscriptionType

class PurchaseDeepLinkHandler(
    private val userPurchaseSettings: UserPurchaseSettings,
    private val purchaseOfferHandler: PurchaseOfferHandler,
    private val activityProvider: ActivityProvider
): DeepLinkHandler {

    companion object {
        const val PURCHASE_SCREEN_PARAM_KEY = "screen"
        const val PURCHASE_SCREEN_PARAM_VALUE = "purchase"
        const val PRODUCT_TYPE_PARAM_KEY = "product_type"
        const val PRODUCT_ID_PARAM_KEY = "product_id"
        const val PRODUCT_TYPE_PARAM_PRO = "pro"
        const val PRODUCT_TYPE_PARAM_NO_ADS = "ads_free"
    }

    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter(PURCHASE_SCREEN_PARAM_KEY) == PURCHASE_SCREEN_PARAM_VALUE
    }

    override fun handle(uri: Uri) {
        // An unknown or missing product_type yields null, so the link is then silently ignored.
        val subscriptionType = when(uri.getQueryParameter(PRODUCT_TYPE_PARAM_KEY)){
            PRODUCT_TYPE_PARAM_PRO -> SubscriptionType.PRO_SUBSCRIPTION
            PRODUCT_TYPE_PARAM_NO_ADS -> SubscriptionType.ADS_FREE_SUBSCRIPTION
            else -> null
        }
        if(subscriptionType != null && userPurchaseSettings.isStorePurchaseEnabled()){
            purchaseOfferHandler.purchase(activityProvider.activity ,uri.getQueryParameter("product_id"), subscriptionType)
        }
    }
}
