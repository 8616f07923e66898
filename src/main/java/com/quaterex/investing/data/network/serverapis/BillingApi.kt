/*
 * Fetches subscription products, restores and updates purchases and sends purchase postbacks as
 * the SubscriptionApi implementation built on BaseApi. Each method moves to the IO dispatcher and
 * runs its server call inside sendRequest. It returns Success when the expected field is present
 * or true, and otherwise a Failure wrapping AppException.GeneralError.
 */
package com.quaterex.investing.data.network.serverapis

import app.auth.SubscriptionApi
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import com.quaterex.investing.data.responses.PurchasesResponse
import com.quaterex.investing.services.subscription.model.AdFreeExpiration
import com.quaterex.investing.services.subscription.model.InvestingProducts
import com.quaterex.investing.services.subscription.model.PurchaseRequest
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.monitoring.Result
import app.monitoring.Result.Failure
import app.monitoring.Result.Success

class BillingApi(retrofitProvider: RetrofitProvider) : BaseApi(retrofitProvider), SubscriptionApi {

    override suspend fun getInvestingProducts(adsFreePlanId: Int?): Result<InvestingProducts> = withContext(Dispatchers.IO) {
        sendRequest {
            val response = getInvestingProducts(adsFreePlanId)
            // Only a non-null androidProducts value under data counts as success; missing data or
            // products yields the Failure below.
            response.data?.androidProducts?.let {
                Success(it)
            } ?: Failure(AppException.GeneralError(Exception("failed to fetch investing products")))
        }
    }

    override suspend fun restorePurchases(): Result<AdFreeExpiration> = withContext(Dispatchers.IO) {
        sendRequest {
            val response = getPurchases()
            (response.data as PurchasesResponse.Data?)
                ?.userData
                ?.takeIf {
                    response.isSuccessful()
                }?.let {
                    Success(it)
                } ?: Failure(AppException.GeneralError(Exception("failed to restore purchases from server")))
        }
    }

    override suspend fun sendPurchasePostback(userId: String, offerId: String, subID: String): Result<Unit> = withContext(Dispatchers.IO) {
        sendRequest {
            val response = setPurchasePostback(userId, offerId, subID)
            // A null looker, a null success flag or a false flag all fall through to Failure,
            // whose message prefers the server's error text.
            response.looker?.success?.takeIf {
                it
            }?.let {
                Success(Unit)
            } ?: Failure(AppException.GeneralError(Exception(response.error ?: "failed to send purchase postback")))
        }
    }

    override suspend fun updatePurchases(purchaseRequest: PurchaseRequest): Result<Boolean> = withContext(Dispatchers.IO) {
        sendRequest {
            // The request goes out as a JSON string built by a new Gson instance on each call.
            val gsonBody = Gson().toJson(purchaseRequest)
            val response = updatePurchase(gsonBody)

            // Success always carries true; an unsuccessful response becomes Failure, never
            // Success(false).
            if (response.isSuccessful()) Success(true) else Failure(AppException.GeneralError(Exception("failed to update purchase remotely")))
        }
    }

}
