/*
 * Declares the suspending server calls for subscriptions: fetching products for an optional
 * ads-free plan, sending purchase updates, restoring purchases to an ad-free expiration, and
 * posting a purchase postback. Each result is wrapped in a Result.
 */
package app.auth

import app.monitoring.Result
import com.quaterex.investing.services.subscription.model.AdFreeExpiration
import com.quaterex.investing.services.subscription.model.InvestingProducts
import com.quaterex.investing.services.subscription.model.PurchaseRequest

internal interface SubscriptionApi {
    
    suspend fun getInvestingProducts(adsFreePlanId: Int?): Result<InvestingProducts>
    
    suspend fun updatePurchases(purchaseRequest: PurchaseRequest): Result<Boolean>
    
    suspend fun restorePurchases(): Result<AdFreeExpiration>
    
    suspend fun sendPurchasePostback(userId: String, offerId: String, subID: String): Result<Unit>
}
