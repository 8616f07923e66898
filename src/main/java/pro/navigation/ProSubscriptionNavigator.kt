/*
 * Opens the pro purchase flow when a pro feature is chosen. onProFeatureSelected wraps the feature
 * in a NorroDorAnalyticsBundle and takes the activity from ActivityProvider, then onNorroDorOpened
 * uses the NEW_LP_ENABLED remote config flag to choose between the landing page router and
 * starting ProPurchaseActivity.
 */
package pro.navigation

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.entry.EntryPointListener
import app.styles.ActivityProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.pro.landings.activity.ProPurchaseActivity
import norrodor.ProFeatureListener
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class ProSubscriptionNavigator(
    private val landingPageRouter: EntryPointListener,
    private val remoteConfigRepository: SettingValueReader,
    private val activityProvider: ActivityProvider,
) : ProFeatureListener {

    override fun onProFeatureSelected(productFeature: ProductFeature) {
        onNorroDorOpened(
            activityProvider.activity,
            norroDorAnalyticsBundle = NorroDorAnalyticsBundle(productFeature = productFeature)
        )
    }

    override fun onNorroDorOpened(
        activity: Activity?,
        norroDorAnalyticsBundle: NorroDorAnalyticsBundle?,
    ) {
        // With no activity, neither the landing page nor the purchase screen opens.
        if (activity == null) return

        if (remoteConfigRepository.getBoolean(RemoteConfigKey.NEW_LP_ENABLED)) {
            // A missing bundle or feature falls back to ProductFeature.NONE's value, and entityId
            // goes along as metaInfo, possibly null.
            landingPageRouter.onEntryPoint(
                entryPoint = norroDorAnalyticsBundle?.productFeature?.value ?: ProductFeature.NONE.value,
                metaInfo = norroDorAnalyticsBundle?.entityId
            )
        } else {
            val intent = Intent(activity, ProPurchaseActivity::class.java)
            // The bundle goes under the ANALYTICS_BUNDLE extra key even when it is null.
            val bundle = bundleOf("ANALYTICS_BUNDLE" to norroDorAnalyticsBundle)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
