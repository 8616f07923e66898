/*
 * Turns a base URL into the landing page address by appending query parameters for the theme,
 * platform, language, session, device, app build, user and offered subscription products. build
 * adds them in a fixed order and finishes with appendSubscriptionParams, which writes into the
 * same builder. Uri.Builder encodes each key and value, and any query parameters already in the
 * base URL stay ahead of the new ones.
 */
package landing

import android.net.Uri
import app.analytics11.UserFirebaseProperties
import app.analytics4.DeviceSessionKey
import app.core.AppSettings
import app.device.DeviceIdProvider
import app.edition2.LanguageSettings
import app.monitoring.AppInfo
import app.subscription2.LandingPageSubscriptionsInfoModel as SubscriptionSummary
import user.UserState
import user.getUser

class LandingUrlQueryParametersFactory(
    private val appSettings: AppSettings,
    private val appBuildData: AppInfo,
    private val languageManager: LanguageSettings,
    private val userState: UserState,
    private val smdProvider: DeviceSessionKey,
    private val deviceIdProvider: DeviceIdProvider,
    private val userFirebasePropertiesFactory: UserFirebaseProperties,
) {

    private fun appendSubscriptionParams(
        subscriptionsInfo: SubscriptionSummary,
        builder: Uri.Builder
    ): Uri.Builder {
        // Each key is suffixed with the product id so every product gets its own set of keys; for
        // example, a product with id p1 adds product_id_p1=p1, regular_price_p1, current_price_p1
        // and so on. Two products with the same id would repeat the same keys.
        subscriptionsInfo.productData.forEach { productData ->
            val id = productData.productId
            builder.appendQueryParameter("product_id_$id", productData.productId)
            builder.appendQueryParameter("regular_price_$id", productData.regularPrice)
            builder.appendQueryParameter("current_price_$id", productData.currentPrice)
            builder.appendQueryParameter("price_currency_symbol_$id", productData.currencySymbol)
            builder.appendQueryParameter("price_period_type_$id", productData.pricePeriodType)
            builder.appendQueryParameter(
                "trial_period_$id",
                productData.trialPeriod.toString()
            )
        }
        return builder
    }

    suspend fun build(
        baseUrl: String,
        entryPoint: String,
        metaInfo: String?,
        subscriptionsInfo: SubscriptionSummary
    ): String {
        val firstBuilder = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter(
                "mode",
                if (appSettings.isDarkTheme()) "dark" else "light"
            )
            .appendQueryParameter("device", "android")
            .appendQueryParameter("client_name", "webView")
            .appendQueryParameter(
                "languageEdition",
                languageManager.getLangId().toString()
            )
            .appendQueryParameter(
                "smd",
                smdProvider.getSessionKey()
            )
            .appendQueryParameter(
                "udid",
                deviceIdProvider.getDeviceId()
            )

        val appInstanceId = userFirebasePropertiesFactory.fetchPseudoId()

        val user = userState.getUser().value

        val builder = firstBuilder.appendQueryParameter("app_instance_id", appInstanceId)
            .appendQueryParameter("user_id", user?.userId.toString())
            .appendQueryParameter("version_name", appBuildData.getVersionName())
            .appendQueryParameter("version_code", appBuildData.getVersionCode().toString())
            .appendQueryParameter("entry_point", entryPoint)
            .apply {
                // The permissions key is appended once per user type, so it becomes a repeated
                // parameter; with no user or no user types, no permissions parameter is added.
                userState.getUser().value?.userTypes?.forEach { permission ->
                    appendQueryParameter("permissions", permission.value)
                }
            }

        // meta_info is left out entirely when null, but an empty string is still appended.
        if (metaInfo != null) {
            builder.appendQueryParameter("meta_info", metaInfo)
        }

        return appendSubscriptionParams(subscriptionsInfo, builder)
            .build()
            .toString()
    }
}
