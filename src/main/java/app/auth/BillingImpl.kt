/*
 * Drives store subscription purchases. Each public flow that needs an account checks login first;
 * when signed out it opens the sign-in dialog and returns a successful SIGN_IN status rather than
 * a failure. Offer lookup combines campaign offers from the purchase repository with the user's
 * active store subscription. That subscription is flagged as the plan to upgrade from when its SKU
 * is not among the offered plans. The monthly and yearly flows pick a plain or upgrade product
 * from that result and pass it to a shared purchase step, which on success clears stored purchase
 * preferences, reports the conversion and resets session properties.
 */
package app.auth

import android.app.Activity
import androidx.fragment.app.Fragment
import app.analytics4.SessionRefresher
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import app.subscription.tracking.AnalyticsPurchaseParameters
import app.subscription.tracking.BillingAnalyticsTracker
import app.subscription.tracking.LeaveAppForPlayStoreAnalyticsModel
import app.remoteconfig.RemoteConfigCampaign
import com.quaterex.investing.services.subscription.model.BillingPeriod
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.PlaySubscriptions
import com.quaterex.investing.services.subscription.model.ProProductsData
import com.quaterex.investing.services.subscription.model.PromoCampaignNames
import com.quaterex.investing.services.subscription.model.SignInStatus
import subscription.SubscriptionType
import user.SignInSourceRepository
import user.UserState

/**
 * Pro upsell and ad removal purchases.
 */
class BillingImpl(
    private val billingRepository: PurchaseRepository,
    private val userState: UserState,
    private val loginRouter: LoginDialogs,
    private val signInSourceRepository: SignInSourceRepository,
    private val appsFlyerEventHandler: BillingAnalyticsTracker,
    private val userPropertiesManager: SessionRefresher,
    private val remoteConfigCampaign: RemoteConfigCampaign,
    private val prefsManager: AppPreferences,
) : BillingFacade {

    /**
     * Opens no screen itself: for a signed-in user it only refreshes purchases, mapping success to
     * SUCCESS and passing any repository error through unchanged.
     */
    override suspend fun showProScreen(fragment: Fragment): Result<SignInStatus> {
        if (!userState.isLoggedIn()) {
            trackProSignInRequired()
            return Result.Success(SignInStatus.SIGN_IN)
        }
        return when (val res = billingRepository.refreshPurchases()) {
            is Result.Success -> Result.Success(SignInStatus.SUCCESS)
            is Result.Failure -> Result.Failure(res.error)
        }
    }

    override suspend fun showUpgradeScreen(
        leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel?,
        fragment: Fragment,
    ): Result<SignInStatus> {
        if (!userState.isLoggedIn()) {
            trackProSignInRequired()
            return Result.Success(SignInStatus.SIGN_IN)
        }

        return when (val offers = getSubscriptionStatus()) {
            is Result.Failure -> Result.Failure(offers.error)
            is Result.Success -> {
                val proProductsData = offers.value

                // A null current plan means either no active subscription or one whose SKU is
                // among the offered plans, so the plain monthly product is bought; otherwise the
                // monthly upgrade product is used and the old plan is passed as the upgrade
                // source.
                val upgradeProduct = if (proProductsData.userCurrentAdFreePlan == null) {
                    proProductsData.availablePlans.monthlySubscription
                } else {
                    proProductsData.availablePlans.monthlyUpgradeSubscription
                }
                purchaseSubscription(
                    fragment,
                    upgradeProduct,
                    BillingPeriod.MONTHLY,
                    proProductsData.availablePlans,
                    proProductsData.userCurrentAdFreePlan,
                    leaveAppAnalytics
                )
            }
        }
    }

    override suspend fun getSubscriptionStatus(): Result<PlaySubscriptions> {
        val configCampaigns = remoteConfigCampaign.getPromoCampaignNames()
        // Campaign names are sent only when the campaign flag is on, otherwise null. The first and
        // last entries of the configured list become the two names, so the list must be non-empty
        // when enabled; a single entry yields the same name twice.
        val campaignNames = configCampaigns.takeIf { remoteConfigCampaign.isCampaignEnabled() }?.let { PromoCampaignNames(it.first(), it.last()) }

        // A failed offer lookup returns at once, before the active subscription is queried.
        val productsData = when (val result = billingRepository.getCampaignOffers(campaignNames)) {
            is Result.Failure -> return Result.Failure(result.error)
            is Result.Success -> result.value
        }

        // A failure reading the active subscription is treated as having none, so it never fails
        // this call.
        val currentProduct = fetchActiveStoreSubscription()
        val userCurrentAdFreePlan =
            if (isProductMissing(productsData, currentProduct)) currentProduct else null

        return Result.Success(
            PlaySubscriptions(productsData, userCurrentAdFreePlan)
        )
    }

    override suspend fun restorePurchasesWithUi(
        leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel?,
        fragment: Fragment,
    ): Result<SignInStatus> {
        if (!userState.isLoggedIn()) {
            trackProSignInRequired()
            return Result.Success(SignInStatus.SIGN_IN)
        }

        return when (val offers = getSubscriptionStatus()) {
            is Result.Failure -> Result.Failure(offers.error)
            is Result.Success -> {
                val proProductsData = offers.value
                // Same selection as the monthly flow but with yearly products: no flagged current
                // plan gives yearlySubscription, a flagged one gives yearlyUpgradeSubscription.
                val upgradeProduct = if (proProductsData.userCurrentAdFreePlan == null) {
                    proProductsData.availablePlans.yearlySubscription
                } else {
                    proProductsData.availablePlans.yearlyUpgradeSubscription
                }
                purchaseSubscription(
                    fragment,
                    upgradeProduct,
                    BillingPeriod.YEARLY,
                    proProductsData.availablePlans,
                    proProductsData.userCurrentAdFreePlan,
                    leaveAppAnalytics
                )
            }
        }
    }

    override suspend fun purchasePlan(
        activity: Activity,
        planId: String,
        purchaseType: SubscriptionType,
    ): Result<Unit> {
        // Only a product whose sku exactly equals planId is accepted; a failed query and an empty
        // or non-matching result both end in the same "product not found in store" failure.
        val product = when (val queryResult = billingRepository.queryProducts(listOf(planId))) {
            is Result.Success -> queryResult.value.firstOrNull { it.sku == planId }
                ?: return Result.Failure(Exception("product not found in store"))

            is Result.Failure -> return Result.Failure(Exception("product not found in store"))
        }

        return when (purchaseType) {
            SubscriptionType.PRO_SUBSCRIPTION -> {
                val currentProduct = fetchActiveStoreSubscription()
                // Pro purchases pass the active store subscription, or null when it cannot be
                // read, as the product to upgrade from.
                when (val res = billingRepository.purchaseProProduct(activity, product, toUpgradeProduct = currentProduct)) {
                    is Result.Success -> {
                        userPropertiesManager.reset()
                        Result.Success(Unit)
                    }

                    is Result.Failure -> Result.Failure(res.error)
                }
            }

            SubscriptionType.ADS_FREE_SUBSCRIPTION -> {
                // Ad-free purchases carry fixed analytics parameters with "purchase_checkout" as
                // their source and no upgrade product.
                when (val res = billingRepository.purchaseRemoveAdsProduct(
                    activity = activity,
                    product = product,
                    analyticsPurchaseParameters = AnalyticsPurchaseParameters(0,"","purchase_checkout")
                )) {
                    is Result.Success -> {
                        userPropertiesManager.reset()
                        Result.Success(Unit)
                    }

                    is Result.Failure -> Result.Failure(res.error)
                }
            }
        }
    }

    /**
     * Collapses any repository failure to null, so callers cannot tell "no subscription" from
     * "lookup failed".
     */
    private suspend fun fetchActiveStoreSubscription(): GooglePlayProduct? =
        when (val currentSub = billingRepository.getProProduct()) {
            is Result.Failure -> null
            is Result.Success -> currentSub.value
        }

    // True when the active store subscription is not among the offered plans.
    private fun isProductMissing(
        productsData: ProProductsData,
        googlePlayProduct: GooglePlayProduct?,
    ): Boolean = googlePlayProduct != null && productsData.allPlansSkus.contains(googlePlayProduct.sku).not()

    /**
     * The proProductsData argument receives the available plans from the offer lookup and is used
     * here only for conversion reporting.
     */
    private suspend fun purchaseSubscription(
        fragment: Fragment,
        product: GooglePlayProduct?,
        subscriptionType: BillingPeriod,
        proProductsData: ProProductsData,
        toUpgradeProduct: GooglePlayProduct?,
        leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel?,
    ): Result<SignInStatus> {
        // requireActivity throws IllegalStateException if the fragment is not attached, before any
        // purchase is attempted.
        val activity = fragment.requireActivity()

        return when (
            val purchaseResult = billingRepository.purchaseProProduct(
                activity,
                product ?: return Result.Failure(Exception("product not found in store")),
                toUpgradeProduct,
                leaveAppAnalytics
            )
        ) {

            is Result.Failure -> {
                Result.Failure(purchaseResult.error)
            }

            is Result.Success -> {
                // Stored purchase state is cleared only after a successful purchase; a failure
                // leaves these preferences untouched.
                clearPurchasePrefs()

                // The billing period is mapped by constant name, so MONTHLY and YEARLY must exist
                // in that other SubscriptionType or valueOf throws IllegalArgumentException after
                // the purchase has already succeeded.
                appsFlyerEventHandler.reportConversion(app.subscription.SubscriptionType.valueOf(subscriptionType.name), proProductsData)
                userPropertiesManager.reset()

                Result.Success(SignInStatus.SUCCESS)
            }
        }
    }

    /**
     * Removes each purchase-related preference key one by one; keys that are not present are
     * simply skipped by the removal calls.
     */
    private fun clearPurchasePrefs() {
        prefsManager.remove("purchase_state")
        prefsManager.remove("purchase_name")
        prefsManager.remove("purchase_exp_date")
        prefsManager.remove("purchase_token")
        prefsManager.remove("purchase_date")
        prefsManager.remove("show_purchase_popup")
        prefsManager.remove("bonus_exp_date")
        prefsManager.remove("purchase_adfree_expiration_timestamp")
        prefsManager.remove("vd_paid")
    }

    /**
     * Records the sign-in source before opening the sign-in dialog, so the source is already set
     * when the dialog starts.
     */
    private fun trackProSignInRequired() {
        signInSourceRepository.setSignInSource("Acme Premium")
        loginRouter.showSignIn(LoginNavigationData("inv_pro"))
    }

}
