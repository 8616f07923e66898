/*
 * Puts the Play Billing client behind the SubscriptionRepository contract. One lazily built client
 * serves every call and is connected on demand through a setup listener that resumes a suspended
 * coroutine. Query methods connect first and then ask for subscription SKU details or the user's
 * subscription purchases. Purchase and upgrade flows launch the billing UI and suspend on an
 * unbounded channel until the client's purchases listener delivers the next result, so a result is
 * tied to a flow only by arrival order. Flows do not connect on their own, so the client must
 * already be ready, for example after an earlier query.
 */
package app.subscription.gp

import android.app.Activity
import android.content.Context
import app.billing.model.ActiveSubscriptionModel
import app.billing.model.BillingState
import app.billing.model.GpPurchasesModel
import app.billing.model.PurchasesResult as PurchaseUpdateResult
import app.billing.model.SubscriptionInfoModel
import app.logging.Logger
import app.playservices.PlayServicesChecker
import billing.BillingErrorCode
import billing.encoding.UserIdEncodeUseCase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.quaterex.investing.services.billing.gp.GpException
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GpSubscriptionRepositoryImpl(
    private val context: Context,
    private val gpServicesAvailabilityProvider: PlayServicesChecker,
    private val userIdEncodeUseCase: UserIdEncodeUseCase
) : SubscriptionRepository {

    /**
     * The client is built only on first access, and its purchases listener is already wired to the
     * channel at that point.
     */
    private val billingClient by lazy { buildBillingClient() }

    // Purchase results delivered by the billing client's purchases listener
    private val purchaseUpdates = Channel<PurchaseUpdateResult>(Channel.UNLIMITED)
    /**
     * Every purchase update from the client, whichever flow caused it, is routed to
     * onPurchasesUpdated.
     */
    private fun buildBillingClient(): BillingClient {
        return BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                onPurchasesUpdated(billingResult, purchases)
            }
            .build()
    }

    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // With an UNLIMITED channel, trySend never drops for lack of capacity. A null purchase
        // list becomes an empty one, so receivers need no null check.
        purchaseUpdates.trySend(PurchaseUpdateResult(billingResult, purchases.orEmpty()))
    }

    /**
     * Returns NOT_AVAILABLE when Play services are missing and READY when the client is already
     * connected. Otherwise it suspends until BillingSetupListener resumes with the state mapped
     * from the setup result.
     */
    private suspend fun initializeService(): BillingState {
        if (gpServicesAvailabilityProvider.isPlayServicesAvailable().not()) return BillingState.NOT_AVAILABLE
        if (billingClient.isReady) return BillingState.READY
        return suspendCoroutine { continuation ->
            billingClient.startConnection(
                BillingSetupListener(continuation)
            )
        }
    }

    /**
     * Shared by new purchases, where flowParams is null, and upgrades, where flowParams carries
     * the old token and replacement mode.
     */
    private suspend fun internalUpgradeSubscription(
        product: SkuDetails,
        flowParams: BillingFlowParams.SubscriptionUpdateParams?,
        activity: Activity
    ): app.monitoring.Result<GpPurchasesModel> {
        val flowBuilder = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(userIdEncodeUseCase.getEncodedUserId())
        flowParams?.let { flowBuilder.setSubscriptionUpdateParams(it) }
        val params = flowBuilder
            .setSkuDetails(product).build()
        billingClient.launchBillingFlow(activity, params)
        // Suspends for the next item on the channel, which is whatever update the listener
        // delivers next, not necessarily one from this flow.
        val response = purchaseUpdates.receive()
        if (response.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Logger.debugError("purchase failed. response code is ${response.billingResult.responseCode}")
            Logger.debugError(response.billingResult.debugMessage)
            // Finds the BillingErrorCode whose code equals the response code. For example, a code
            // with no matching entry becomes UNKNOWN.
            val error =
                BillingErrorCode.values().firstOrNull { it.code == response.billingResult.responseCode }
                    ?: BillingErrorCode.UNKNOWN
            return app.monitoring.Result.Failure(
                GpException(error, response.billingResult.debugMessage)
            )
        }
        // An OK result still fails if no returned purchase has this SKU as its first SKU. For
        // example, requesting "a" when only "b" comes back yields a Failure.
        val purchasedProduct = response.purchases.firstOrNull { it.skus.first() == product.sku }
            ?: return app.monitoring.Result.Failure(
                Exception("The purchased product[${product.sku}] does not appear in the purchase results")
            )
        return app.monitoring.Result.Success(
            GpPurchasesModel(
                id = purchasedProduct.skus.first(),
                token = purchasedProduct.purchaseToken
            )
        )
    }

    /**
     * Starts a fresh purchase with no subscription update parameters.
     */
    suspend fun purchaseSubscription(
        product: SkuDetails,
        activity: Activity
    ): app.monitoring.Result<GpPurchasesModel> {
        return internalUpgradeSubscription(product, null, activity)
    }

    /**
     * Replaces the active purchase, identified by its token, using prorated-price replacement.
     */
    suspend fun upgradeSubscription(
        product: SkuDetails,
        activePurchase: ActiveSubscriptionModel,
        activity: Activity
    ): app.monitoring.Result<GpPurchasesModel> {
        val params = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(activePurchase.purchaseToken)
            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
            .build()
        return internalUpgradeSubscription(product, params, activity)
    }

    /**
     * Fails with BILLING_UNAVAILABLE unless the connection is READY. Results are filtered to the
     * requested ids. For example, if ids are ["a","b"] and only "a" is returned, the result is
     * Success of ["a"]. A null or empty result becomes ITEM_UNAVAILABLE.
     */
    suspend fun getSubscriptionById(ids: List<String>): app.monitoring.Result<List<SkuDetails>> {
        if (initializeService() != BillingState.READY) {
            return app.monitoring.Result.Failure(
                GpException(
                    BillingErrorCode.BILLING_UNAVAILABLE,
                    "Google Play not ready"
                )
            )
        }

        val details = billingClient.querySkuDetails(
            SkuDetailsParams.newBuilder()
                .setSkusList(ids)
                .setType(BillingClient.SkuType.SUBS)
                .build()
        )
            .skuDetailsList
            ?.filter { it.sku in ids }
            ?.takeIf { it.isNotEmpty() }
        return if (details != null) app.monitoring.Result.Success(details)
        else app.monitoring.Result.Failure(
            GpException(
                BillingErrorCode.ITEM_UNAVAILABLE,
                "Products not found"
            )
        )
    }

    /**
     * Copies each SkuDetails field-for-field into a SubscriptionInfoModel and passes a failure
     * through with the same error.
     */
    override suspend fun getSubscriptionInfoById(ids: List<String>): app.monitoring.Result<List<SubscriptionInfoModel>> {
        val skuDetails = getSubscriptionById(ids)
        return when (skuDetails) {
            is app.monitoring.Result.Success -> app.monitoring.Result.Success(
                skuDetails.value.map {
                    SubscriptionInfoModel(
                        id = it.sku,
                        price = it.price,
                        title = it.title,
                        description = it.description,
                        freeTrialPeriod = it.freeTrialPeriod,
                        introductoryPrice = it.introductoryPrice,
                        introductoryPriceAmountMicros = it.introductoryPriceAmountMicros,
                        introductoryPriceCycles = it.introductoryPriceCycles,
                        introductoryPricePeriod = it.introductoryPricePeriod,
                        originalPrice = it.originalPrice,
                        originalPriceAmountMicros = it.originalPriceAmountMicros,
                        priceAmountMicros = it.priceAmountMicros,
                        priceCurrencyCode = it.priceCurrencyCode,
                        subscriptionPeriod = it.subscriptionPeriod
                    )
                }
            )
            is app.monitoring.Result.Failure -> app.monitoring.Result.Failure(skuDetails.error)
        }
    }

    /**
     * Returns an empty list when the client is not READY, which callers cannot tell apart from
     * having no subscriptions.
     */
    override suspend fun getActiveUserSubscription(): List<ActiveSubscriptionModel> {
        if (initializeService() != BillingState.READY) {
            return emptyList()
        }
        return billingClient
            .queryPurchasesAsync(BillingClient.SkuType.SUBS)
            .purchasesList
            .map {
                app.billing.model.ActiveSubscriptionModel(
                    sku = it.skus.first(),
                    purchaseToken = it.purchaseToken,
                    products = it.products
                )
            }
    }

    /**
     * Turns the connection callback into one resumption of the coroutine suspended in
     * initializeService.
     */
    private class BillingSetupListener(
        private val continuation: Continuation<BillingState>
    ) : BillingClientStateListener {
        // Ensures the continuation is resumed only once
        private val resumed = AtomicBoolean(false)
        /**
         * Only logs and never resumes the continuation, so a waiting initializeService keeps
         * waiting for onBillingSetupFinished.
         */
        override fun onBillingServiceDisconnected() {
            Logger.debugError("onBillingServiceDisconnected")
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // OK maps to READY and BILLING_UNAVAILABLE maps to NOT_AVAILABLE. Every other code
            // maps to NOT_READY.
            val state = when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> BillingState.READY
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingState.NOT_AVAILABLE
                else -> BillingState.NOT_READY
            }
            // A Continuation may be resumed only once, so a repeated setup callback is ignored
            // rather than resuming again.
            if (resumed.compareAndSet(false, true)) {
                continuation.resume(state)
            }
        }

    }
}
