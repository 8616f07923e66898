/*
 * Base for subscription purchase screens, where subclasses supply the monthly, yearly and restore
 * actions and the subscription type. Inside a LiveActivity, onStart hides the action bar, calls
 * three MainTabsApi methods and starts watching the user state; onStop shows the bar again and
 * calls three other MainTabsApi methods. A purchase that needs sign-in goes through
 * onSignInRequested, which records the reason and opens the sign-in dialog. The user observer
 * replays that action once the user is logged in.
 */
package app.subscription.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics3.AnalyticsEventBuilder
import app.core.AppRestartManager
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.signin.SignInContext
import app.toolbar2.MainTabsApi
import user.UserState
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.PurchaseResult
import com.quaterex.investing.ui.activities.LiveActivity
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import subscription.SubscriptionPriceFormatter

abstract class BasePurchaseFragment: Fragment() {

    protected enum class SubscriptionType {
        ADS_FREE, INVESTING_PRO
    }

    protected val analyticsTracker: SubscriptionPriceFormatter = get()
    private val mainTabsApi: MainTabsApi by inject()
    /**
     * Set in onAttach from the fragment arguments: null when there are no arguments, and an empty
     * string when the key is missing.
     */
    var productDeeplink: String? = null
        private set

    abstract fun purchaseMonthlySubscription(fromSignIn: Boolean = false)
    abstract fun purchaseYearlySubscription(fromSignIn: Boolean = false)
    abstract fun restorePurchases()

    /**
     * Pending action to resume after sign-in, written by onSignInRequested and cleared by the user
     * observer after it runs.
     */
    private var signInReason: app.subscription.SubscriptionType? = null
    private val viewModel: UserState by inject()
    private val eventLogger: LoginDialogs by inject()
    private val subscriptionPlans: SettingValueReader by inject()
    private val adFreeState: AppRestartManager by inject()

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        productDeeplink = arguments?.getString("product_deeplink_content", "")
    }

    override fun onStart() {
        super.onStart()
        // Everything below, including the observer setup, runs only when the host is a
        // LiveActivity.
        val liveActivity = activity as? LiveActivity ?: return
        liveActivity.supportActionBar?.apply {
            setShowHideAnimationEnabled(false)
            hide()
        }
        mainTabsApi.open()
        mainTabsApi.follow()
        mainTabsApi.share()
        initObservers()
    }

    override fun onStop() {
        super.onStop()
        // Shows the action bar that onStart hid, again only for a LiveActivity host.
        val liveActivity = activity as? LiveActivity ?: return
        liveActivity.supportActionBar?.apply {
            setShowHideAnimationEnabled(false)
            show()
        }
        mainTabsApi.collapse()
        mainTabsApi.expand()
        mainTabsApi.dismiss()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.user.collect {
                        // Resume the action that required signing in
                        if (viewModel.isLoggedIn()) {
                            // The replayed purchases get fromSignIn = true. With no pending reason
                            // nothing runs, so later emissions while logged in do nothing.
                            when (signInReason) {
                                app.subscription.SubscriptionType.MONTHLY -> purchaseMonthlySubscription(true)
                                app.subscription.SubscriptionType.YEARLY -> purchaseYearlySubscription(true)
                                app.subscription.SubscriptionType.RESTORE -> restorePurchases()
                                else -> {}
                            }
                            // Cleared after the replay so a later user emission cannot start the
                            // same purchase again.
                            signInReason = null
                        }
                    }
                }
            }
        }
    }

    protected abstract fun getSubscriptionType(): SubscriptionType

    protected fun handlePurchaseResult(purchaseResult: PurchaseResult?) {
        // A null result is ignored, and any non-null result calls restartApp(true).
        purchaseResult ?: return

        adFreeState.restartApp(true)
    }

    // "Tier <plan id>" in the sale design when a plan id is set, "Regular" otherwise
    private fun buildTierLabel(shouldShowAdsFreeSaleDesign: Boolean): String {
        val planLabel = subscriptionPlans.getInt(RemoteConfigKey.ADS_FREE_SALE_PLAN_ID)
        return when {
            // With the sale design on and plan id 3 this gives "Tier 3". Plan id 0, or the sale
            // design off, gives "Regular".
            shouldShowAdsFreeSaleDesign && planLabel >= 1 -> "Tier %ID%".replace("%ID%", planLabel.toString())
            else -> "Regular"
        }
    }

    // Custom dimensions: 132 tier, 134 price, 135 currency, 136 SKU, 137 design variant
    protected fun trackPurchaseCta(
        event: String,
        product: GooglePlayProduct?,
        variant: Int,
        shouldShowAdsFreeSaleDesign: Boolean
    ) {
        val source = arguments?.getString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY") ?: ""
        // event is a format string whose placeholder is filled with "no campaign". When product is
        // null, the currency and SKU dimensions get null.
        AnalyticsEventBuilder(activity)
            .setCategory("Ad-Free Subscription")
            .setAction(String.format(event, "no campaign"))
            .setLabel(source)
            .addFirebaseEvent("remove_ads_purchase_cta_tapped", null)
            .addDimension(132, buildTierLabel(shouldShowAdsFreeSaleDesign))
            .addDimension(134, analyticsTracker.getPlainPrice(product))
            .addDimension(135, product?.priceCurrencyCode)
            .addDimension(136, product?.sku)
            .apply {
                // A variant below 0 omits dimension 137, and 0 or above is sent as text.
                variant.takeIf { it > -1 }?.let {
                    addDimension(137, it.toString())
                }
            }
            .sendEvent()
    }

    // Custom dimensions: 67 source, 132 tier, 137 design variant
    protected fun trackAdFreeLanding(variant: Int, shouldShowAdsFreeSaleDesign: Boolean) {
        val source = arguments?.getString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", "") ?: ""
        val sourceParam = arguments?.getString("analytics source utm", "") ?: ""
        // When the UTM parameters hold source, medium and campaign, they form the query minus a
        // leading "&". For example, "&source=a&medium=b&campaign=c" gives
        // "/ad-free-subscription/?source=a&medium=b&campaign=c". Otherwise, source "Settings" with
        // empty parameters gives
        // "/ad-free-subscription/?source=android&medium=settings&campaign=no_campaign". Spaces and
        // case change only in that base, and sourceParam is appended unchanged.
        val screenName = if (sourceParam.contains("source") && sourceParam.contains("medium") && sourceParam.contains("campaign")) {
            "/ad-free-subscription/?${sourceParam.removePrefix("&")}"
        } else {
            "/ad-free-subscription/?source=Android&medium=$source&campaign=no campaign".replace(" ", "_")
                .lowercase(Locale.getDefault()) + sourceParam
        }
        AnalyticsEventBuilder(activity)
            .setScreenName(screenName)
            .addDimension(67, source)
            .addDimension(132, buildTierLabel(shouldShowAdsFreeSaleDesign))
            .apply {
                variant.takeIf { it > -1 }?.let {
                    addDimension(137, it.toString())
                }
            }
            .sendScreen()
    }

    protected fun onSignInRequested(signInReason: app.subscription.SubscriptionType) {
        activity?.also {
            // The reason is stored before the dialog opens so the user observer finds it after
            // sign-in. Nothing happens when the fragment has no activity.
            this.signInReason = signInReason
            when (getSubscriptionType()) {
                SubscriptionType.ADS_FREE -> SignInContext.setProductName("Ads-Free")
                SubscriptionType.INVESTING_PRO -> SignInContext.setProductName("Investing Pro")
            }
            // An ADS_FREE screen sets the product name "Ads-Free" and passes "ads_free" to the
            // sign-in dialog.
            val productType = when (getSubscriptionType()) {
                SubscriptionType.ADS_FREE -> "ads_free"
                SubscriptionType.INVESTING_PRO -> "inv_pro"
            }
            eventLogger.showSignIn(LoginNavigationData(productType))
        }
    }

}
