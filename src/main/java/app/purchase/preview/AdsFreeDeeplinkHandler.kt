/*
 * Accepts deep links whose "screen" query parameter is "ads_free_lp". The handler acts only for a
 * user who is not a guest and not pro, and only when store purchase is enabled. In that case it
 * copies two analytics query parameters into a Bundle and passes the Bundle to
 * showWebinarFragment; otherwise handle does nothing.
 */
package app.purchase.preview

import android.net.Uri
import androidx.core.os.bundleOf
import app.deeplinks.DeepLinkHandler
import user.UserPurchaseSettings
import user.UserState
import user.isGuest
import user.isPro
import webinar.container.WebinarFragmentLauncher

class AdsFreeDeeplinkHandler(
    private val purchasePreviewRouter: WebinarFragmentLauncher,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val userState: UserState
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean = uri.getQueryParameter("screen") == "ads_free_lp"

    override fun handle(uri: Uri) {
        if (!userState.user.isGuest && !userState.user.isPro() && userPurchaseSettings.isStorePurchaseEnabled()) {
            // A query parameter absent from the URI is stored as a null value under its key.
            val data = bundleOf(
                "ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY" to uri.getQueryParameter("analytics_source"),
                "product_deeplink_content" to uri.getQueryParameter("analytics_content")
            )

            purchasePreviewRouter.showWebinarFragment(data)
        }
    }
}
