/*
 * Declares the store-facing purchase operations: loading pro products, campaign offers and
 * products by id, refreshing purchases, fetching and activating ads-free plans, and buying
 * remove-ads or pro products from an Activity. Every operation except disconnect suspends and
 * returns a Result.
 */
package app.auth

import android.app.Activity
import app.monitoring.Result
import app.subscription.tracking.AnalyticsPurchaseParameters
import app.subscription.tracking.LeaveAppForPlayStoreAnalyticsModel
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.InvestingProducts
import com.quaterex.investing.services.subscription.model.ProProductsData
import com.quaterex.investing.services.subscription.model.PromoCampaignNames
import com.quaterex.investing.services.subscription.model.PurchaseResult
import app.util2.ExposedApi

@ExposedApi
interface PurchaseRepository {
    suspend fun getProProduct(): Result<GooglePlayProduct>
    suspend fun getCampaignOffers(campaignNames: PromoCampaignNames?): Result<ProProductsData>
    suspend fun queryProducts(productIds: List<String>): Result<List<GooglePlayProduct>>
    suspend fun refreshPurchases(): Result<Unit>

    // Ads free plans
    suspend fun getAdsFreePlan(adsFreePlanId: Int?): Result<InvestingProducts>
    suspend fun activateAdsFreePlan(adsFreePlanId: Int): Result<Unit>
    /**
     * postback defaults to null, but the analytics parameters must always be supplied. The result
     * carries a PurchaseResult rather than Unit.
     */
    suspend fun purchaseRemoveAdsProduct(
        activity: Activity,
        product: GooglePlayProduct,
        postback: String? = null,
        analyticsPurchaseParameters: AnalyticsPurchaseParameters
    ): Result<PurchaseResult>


    /**
     * The upgrade-from product and the leave-app analytics both default to null, so callers may
     * pass only the activity and product.
     */
    suspend fun purchaseProProduct(
        activity: Activity,
        product: GooglePlayProduct,
        toUpgradeProduct: GooglePlayProduct? = null,
        leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel? = null
    ): Result<Unit>

    fun disconnect()
}
