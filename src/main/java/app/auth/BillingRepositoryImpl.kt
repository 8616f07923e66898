/*
 * Runs Google Play subscription purchases for two kinds of plan, ad-free plans and Pro plans, and
 * also restores and refreshes them. Each operation first suspends in ensureBillingReady and then
 * queries current purchases or SKU details. A purchase opens the billing flow and suspends on
 * purchaseEvents until onPurchasesUpdated delivers the outcome. A purchase then passes
 * processPurchase (state and signature) and is acknowledged when needed. After that it is either
 * verified through subscriptionInteractor and followed by a Pro-properties refresh, or written to
 * preferences by updatePurchaseLocally and uploaded by updatePurchaseOnServer, which reads those
 * preferences back. The shared preference keys (update flag, expirations, version data) drive
 * getSubscriptionStatus, isLocalStateValid and disconnect.
 */
package app.auth

import app.analytics4.SessionProvider
import android.app.Activity
import android.content.Context
import app.core.PlayServicesChecker
import app.core.VersionTracker
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.quaterex.investing.core.AppException
import com.quaterex.investing.services.subscription.exceptions.NoActiveSubscriptionsFoundException
import com.quaterex.investing.services.subscription.exceptions.PlayStoreConnectionException
import com.quaterex.investing.services.subscription.exceptions.ProSubscriptionPurchaseException
import com.quaterex.investing.services.subscription.exceptions.PurchaseProcessException
import com.quaterex.investing.services.subscription.exceptions.TooManySubscriptionsFoundException
import com.quaterex.investing.services.subscription.exceptions.UserNotAuthenticated
import com.quaterex.investing.services.subscription.model.BillingPeriod
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.InvestingProducts
import com.quaterex.investing.services.subscription.model.ProProductsData
import com.quaterex.investing.services.subscription.model.PromoCampaignNames
import com.quaterex.investing.services.subscription.model.PurchaseRequest
import com.quaterex.investing.services.subscription.model.PurchaseResult
import com.quaterex.investing.services.subscription.model.SubscriptionPlansData
import app.device.DeviceIdProvider
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel
import app.edition2.LanguageSettings
import subscription.mapping.GoogleProductMatcher
import app.preferences.storage.AppPreferences
import app.login.LoginRepository
import app.subscription.tracking.AnalyticsPurchaseParameters
import app.subscription.tracking.LeaveAppForPlayStoreAnalyticsModel
import app.subscription.tracking.PlayStoreAnalyticsTracker
import app.resources3.StringResourceProvider
import app.monitoring.Result
import subscription.SubscriptionRepository
import com.quaterex.investing.R
import subscription.SubscriptionPriceFormatter
import billing.GpSubscriptionsTracker
import billing.encoding.UserIdEncodeUseCase
import user.UserProfileStateManager
import user.UserState
import user.getUser
import user.isPro

/**
 * Acts both as the repository and as the billing client's purchase listener. createBillingClient
 * registers this instance, so every purchase update from the store arrives in onPurchasesUpdated
 * on this object.
 */
internal class BillingRepositoryImpl(
    private val context: Context,
    private val adFreeBillingApi: SubscriptionApi,
    private val subscriptionInteractor: SubscriptionRepository,
    private val mPrefsManager: AppPreferences,
    private val userState: UserState,
    private val proAuthenticationManager: LoginRepository,
    private val gpSubscriptionsTracker: GpSubscriptionsTracker,
    private val trackingFactory: SessionProvider,
    private val priceFormatter: SubscriptionPriceFormatter,
    private val norroDorAnalytics: PlayStoreAnalyticsTracker,
    private val userIdEncoder: UserIdEncodeUseCase,
    private val appInstallationInfoRepository: VersionTracker,
    private val userEmailAccountsProvider: UserEmailsRepository,
    private val languageManager: LanguageSettings,
    private val deviceIdProvider: DeviceIdProvider,
    private val subscriptionPlansDataToProProductsDataMapper: GoogleProductMatcher,
    private val googlePlayServicesCheckUseCase: PlayServicesChecker,
    private val resourcesProvider: StringResourceProvider,
    private val userProfileStateManager: UserProfileStateManager,
) : PurchaseRepository, PurchasesUpdatedListener {

    /**
     * Pairs the billing result with the purchases the store reported, so one channel element
     * carries a whole update. The purchases may be null, and consumers read them only through safe
     * calls.
     */
    class PurchasesUpdatedEvent(
        val billingResult: BillingResult,
        val purchases: List<Purchase>?,
    )

    /**
     * Created lazily by getBillingClient on first use and reused afterwards; no shown code sets it
     * back to null.
     */
    private var billingClient: BillingClient? = null
    /**
     * Unlimited capacity lets onPurchasesUpdated enqueue with trySend without suspending.
     * launchBillingFlow and upgradeSubscription each take exactly one element with receive, so an
     * event that arrives while no flow is waiting stays queued and becomes the next one received.
     */
    private val purchaseEvents: Channel<PurchasesUpdatedEvent> = Channel(capacity = Channel.UNLIMITED)

    init {
        // Runs during construction, after the constructor properties are assigned, so the
        // preference and resource helpers it uses are already available.
        migrateIfNeeded(context)
    }

    /**
     * Writes 0 into the update flag. getSubscriptionStatus reports 2 only when this flag is 2, so
     * after a reset an unexpired local plan reads as 1 until updatePurchaseOnServer succeeds
     * again.
     */
    fun resetUpgradeFlag() {
        mPrefsManager.putInt(
            resourcesProvider.getString(R.string.purchase_update_flag_key),
            0,
        )
    }

    /**
     * Buys or upgrades a Pro subscription. It makes sure the user has a Pro user id, connects to
     * billing, lists the current subscriptions and records the optional leave-app analytics. It
     * then chooses between a fresh purchase and an upgrade of the subscription that matches
     * toUpgradeProduct.
     */
    override suspend fun purchaseProProduct(
        activity: Activity,
        product: GooglePlayProduct,
        toUpgradeProduct: GooglePlayProduct?,
        leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel?,
    ): Result<Unit> {
        val userId = userState.getUser().value?.proUserId
        // A missing id and an id of 0 are handled alike. The branch tries once to obtain an id by
        // refreshing the Pro properties, and gives up only if the id is still missing or 0
        // afterwards.
        if (userId == null || userId == 0L) {
            norroDorAnalytics.trackInvalidUserId()

            val tempUser = userState.getUser().value
            // Without a user or an email there is nothing to refresh, so this returns a plain
            // exception rather than UserNotAuthenticated.
            if (tempUser == null || tempUser.email == null) {
                return Result.Failure(Exception("User not authenticated"))
            }

            // Called for its effect on userState, since the user is read again after it; only a
            // Failure result stops the flow here.
            val loginCredentials = proAuthenticationManager.getProProperties()

            if (loginCredentials is Result.Failure) {
                return Result.Failure(loginCredentials.error)
            }

            // Read again after the refresh. For example, if the refresh succeeded but proUserId is
            // still 0, the purchase is refused with UserNotAuthenticated.
            val googleUser = userState.getUser().value?.proUserId
            if (googleUser == null || googleUser == 0L) {
                return Result.Failure(UserNotAuthenticated())
            }
        }

        // Every setup failure maps to PlayStoreConnectionException here, whatever message or
        // inform-user flag the setup result carries.
        val billingSetupResult = ensureBillingReady()

        if (!billingSetupResult.isSuccess) {
            return Result.Failure(PlayStoreConnectionException())
        }

        // Only a null client yields a failure. An empty purchase list just means there is no
        // upgrade candidate.
        val purchasesResult = getBillingClient()?.queryPurchasesAsync("subs")
            ?: return Result.Failure(PlayStoreConnectionException())

        val purchases = mutableListOf<Purchase>()
        purchases.addAll(purchasesResult.purchasesList)

        // Tracked only when analytics data is passed, after billing is ready and before the
        // billing flow opens. The last argument is always null here.
        leaveAppAnalytics?.let { analytics ->
            norroDorAnalytics.trackLeaveAppForPurchase(
                analytics.entityId,
                analytics.messageBundle,
                analytics.productFeature,
                analytics.entryPoint,
                analytics.entryObject,
                analytics.planPeriod,
                analytics.uiTemplate,
                null,
            )
        }

        // Compares only the first SKU of each purchase. When toUpgradeProduct is null the right
        // side is null, no purchase matches, and the new-purchase path runs.
        val existingPurchase = purchases.firstOrNull { it.skus.first() == toUpgradeProduct?.sku }
        return when (existingPurchase) {
            null -> purchaseProSubscription(activity, product)
            else -> upgradeToProSubscription(product, existingPurchase, activity)
        }
    }

    /**
     * Connects to billing and fetches SKU details for the given subscription ids, returning them
     * as GooglePlayProduct values. getCampaignOffers reaches this through fetchProductDetails.
     */
    override suspend fun queryProducts(productIds: List<String>): Result<List<GooglePlayProduct>> {
        val setupResult = ensureBillingReady()

        if (!setupResult.isSuccess) {
            // Only the setup result built for the billing-unavailable response sets the inform
            // flag. So only that case becomes a PurchaseProcessException carrying its message, and
            // every other setup failure becomes a general error.
            return if (setupResult.shouldInformUserWithErrorMessage) {
                Result.Failure(PurchaseProcessException(setupResult.message))
            } else {
                Result.Failure(AppException.GeneralError(setupResult.message))
            }
        }

        val skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(productIds).setType("subs")

        val result = getBillingClient()?.querySkuDetails(skuDetailsParams.build())
        // Keeps only details whose SKU was requested. For example, asking for two ids when the
        // store returns one gives a one-item list; a null client or an empty response ends in the
        // failure below.
        val skuDetailsList = result?.skuDetailsList?.filter { it.sku in productIds }
        val mappedList = mapSkuDetails(skuDetailsList)

        return if (mappedList.isNullOrEmpty()) {
            Result.Failure(AppException.GeneralError("Failed to fetch products details from google server"))
        } else {
            timber.log.Timber.tag("BillingLog").d("products detail fetched successfully")
            Result.Success(mappedList)
        }
    }

    override fun disconnect() {
        // Recomputes only the ads-free flag; nothing here closes the billing connection. Statuses
        // 0 and 3 count as inactive, so 1, 2 and also 4 count as active.
        val localStatusActive = getSubscriptionStatus() !in listOf(0, 3)
        var isSubscriptionActive = localStatusActive

        // A Pro user is treated as ads-free whatever the locally stored subscription status is.
        if (userState.getUser().isPro()) {
            isSubscriptionActive = true
        }

        val isUserLoggedIn = userState.isLoggedIn()
        // A logged-in user can also qualify through the server-backed state that isLocalStateValid
        // checks. A logged-out user depends only on the local status and the Pro flag.
        if (isUserLoggedIn) {
            userProfileStateManager.setIsAdsFree(isSubscriptionActive || isLocalStateValid())
        } else {
            userProfileStateManager.setIsAdsFree(isSubscriptionActive)
        }
    }

    override suspend fun getAdsFreePlan(adsFreePlanId: Int?): Result<InvestingProducts> {
        return adFreeBillingApi.getInvestingProducts(adsFreePlanId)
    }

    /**
     * Buys an ad-free subscription from start to finish. It upgrades the single existing
     * subscription or starts a fresh purchase, validates and acknowledges it, and sends the
     * optional postback. It then stores the purchase locally and on the server and tracks the
     * purchase event.
     */
    override suspend fun purchaseRemoveAdsProduct(
        activity: Activity,
        product: GooglePlayProduct,
        postback: String?,
        analyticsPurchaseParameters: AnalyticsPurchaseParameters,
    ): Result<PurchaseResult> {
        val activePurchase = fetchActivePurchase()

        // Exactly one active subscription leads to an upgrade, and no subscription leads to a new
        // purchase. A connection failure or more than one subscription aborts the whole purchase.
        val purchaseResult = when (activePurchase) {
            is Result.Success ->
                upgradeSubscription(product, activePurchase.value, activity)
            is Result.Failure ->
                if (activePurchase.error is NoActiveSubscriptionsFoundException) {
                    purchaseProProductFromStore(activity, product)
                } else {
                    return Result.Failure(activePurchase.error)
                }
        }

        if (purchaseResult is Result.Failure) return Result.Failure(purchaseResult.error)
        val purchaseDetails = (purchaseResult as Result.Success).value
        val purchase = purchaseDetails.purchase
        val billingPeriod = purchaseDetails.sku.subscriptionPeriod

        // processPurchase reports whether the purchase is already acknowledged, which decides the
        // acknowledgement step below. A pending or badly signed purchase stops here, before
        // anything is stored.
        val processResult = processPurchase(purchase)
        if (processResult is Result.Failure) return Result.Failure(processResult.error)

        // An already acknowledged purchase doesn't need to be acknowledged again
        if (!(processResult as Result.Success).value) {
            val acknowledgeResult = acknowledgePurchase(purchase)
            if (acknowledgeResult is Result.Failure) return Result.Failure(acknowledgeResult.error)
        }

        // A postback failure is only logged inside sendPurchasePostback and never fails the
        // purchase.
        sendPurchasePostback(billingPeriod, postback)

        // Must run before updatePurchaseOnServer, which builds its request from the preferences
        // written here. If the server call then fails, the local ads-free state stays in place and
        // the update flag is left at 1.
        updatePurchaseLocally(purchase, billingPeriod)
        updatePurchaseOnServer().let { if (it is Result.Failure) return Result.Failure(it.error) }

        // Read back from preferences rather than from the purchase, so the log shows what
        // updatePurchaseLocally stored.
        val purchasedSku = mPrefsManager.getString(resourcesProvider.getString(R.string.purchased_sku_key), "")
        timber.log.Timber.tag("BillingLog").d("'$purchasedSku' purchased successfully")

        // The event name comes from the SKU details' period, so any period other than one month or
        // one year yields an empty name.
        trackPurchaseEvent(
            getPurchaseEventName(purchaseDetails.sku.subscriptionPeriod),
            product,
            analyticsPurchaseParameters,
        )
        return Result.Success(PurchaseResult(product))
    }

    /**
     * Looks up the store details of the single active subscription and returns them as a product.
     * No subscription, several subscriptions or a connection failure all end as failures from
     * fetchActivePurchase.
     */
    override suspend fun getProProduct(): Result<GooglePlayProduct> {
        val activePurchase = fetchActivePurchase()

        if (activePurchase is Result.Failure) {
            return Result.Failure(activePurchase.error)
        }
        // Only the first SKU of the purchase is queried.
        val sku = (activePurchase as Result.Success).value.skus.first()
        val skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType("subs").build()

        val skuDetailsList = getBillingClient()?.querySkuDetails(skuDetailsParams)?.skuDetailsList
        // A missing or empty details list is reported as no active subscription, not as a
        // connection problem.
        if (skuDetailsList.isNullOrEmpty()) {
            return Result.Failure(NoActiveSubscriptionsFoundException())
        }

        val products = mapSkuDetails(skuDetailsList)
        if (products.isNullOrEmpty()) {
            return Result.Failure(NoActiveSubscriptionsFoundException())
        }
        return Result.Success(products[0])
    }

    /**
     * Switches an existing subscription to another SKU. The old purchase token goes into the
     * update parameters, so the store replaces that subscription instead of adding a second one.
     * Returns the SKU details together with the matching new purchase.
     */
    private suspend fun upgradeSubscription(
        sku: GooglePlayProduct,
        purchase: Purchase,
        activity: Activity,
    ): Result<PurchaseDetails> {
        val productList = listOf(sku.sku)
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(productList).setType("subs")
        val skuDetails: SkuDetails? =
            getBillingClient()?.querySkuDetails(skuParams.build())?.skuDetailsList?.firstOrNull { it.sku == sku.sku }

        // Without details for the target SKU, no billing flow is launched.
        val response = skuDetails
            ?: return Result.Failure(PurchaseProcessException("processPurchaseState failed"))

        val upgradeParams =
            BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(purchase.purchaseToken).setSubscriptionReplacementMode(2).build()
        val billingFlowParams =
            BillingFlowParams.newBuilder().setObfuscatedAccountId(userIdEncoder.getEncodedUserId()).setSubscriptionUpdateParams(upgradeParams)
                .setSkuDetails(response).build()

        getBillingClient()?.launchBillingFlow(activity, billingFlowParams)
        // Suspends until onPurchasesUpdated delivers the next event. The launch call's own return
        // value is not read, so the outcome comes only from this event.
        val purchasesUpdatedEvent = purchaseEvents.receive()

        val responseCode = purchasesUpdatedEvent.billingResult.responseCode

        // Any response other than 0 fails, and the code is put into the message.
        if (responseCode != 0) {
            return Result.Failure(
                PurchaseProcessException("purchase failed. response code is $responseCode")
            )
        }
        // The store may report several purchases; only one whose first SKU equals the requested
        // SKU counts as the upgrade result.
        purchasesUpdatedEvent.purchases?.firstOrNull {
            it.skus.first() == sku.sku
        }?.let {
            return Result.Success(PurchaseDetails(response, it))
        }
        return Result.Failure(PurchaseProcessException("The purchased product[${sku.sku}] does not appear in the purchase results"))
    }

    /**
     * Connects and returns the one current subscription purchase. For example, zero purchases give
     * NoActiveSubscriptionsFoundException and two give TooManySubscriptionsFoundException, and
     * callers treat these differently.
     */
    private suspend fun fetchActivePurchase(): Result<Purchase> {
        val billingSetupResult = ensureBillingReady()

        if (!billingSetupResult.isSuccess) {
            return Result.Failure(PlayStoreConnectionException())
        }

        // A null client and an empty list both end in NoActiveSubscriptionsFoundException, which
        // lets purchaseRemoveAdsProduct go on to a fresh purchase.
        val purchasesList = getBillingClient()?.queryPurchasesAsync("subs")?.purchasesList
        if (purchasesList.isNullOrEmpty()) {
            return Result.Failure(NoActiveSubscriptionsFoundException())
        }
        return if (purchasesList.size == 1) {
            Result.Success(purchasesList.first())
        } else {
            Result.Failure(TooManySubscriptionsFoundException())
        }
    }

    /**
     * Checks the purchase's original JSON against its signature with PurchaseSignatureVerifier.
     * Only an IOException is turned into false; any other exception reaches the caller.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return try {
            PurchaseSignatureVerifier.verifyPurchase(
                PurchaseSignatureVerifier.getPublicKey(),
                purchase.originalJson,
                purchase.signature
            )
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Sends the optional postback to the backend with the device id and a product id derived from
     * the billing period. It returns nothing, so callers carry on whatever the outcome.
     */
    private suspend fun sendPurchasePostback(
        billingPeriod: String,
        adFreePostback: String?,
    ) {
        if (adFreePostback.isNullOrEmpty()) return

        // Maps the ISO 8601 period of the SKU. For example, "P1M" gives "1", "P1Y" gives "3", and
        // any other period sends an empty id.
        val googlePlayProductId = when (billingPeriod) {
            "P1M" -> "1"
            "P1Y" -> "3"
            else -> ""
        }

        val postbackResult = adFreeBillingApi.sendPurchasePostback(
            deviceIdProvider.getDeviceId(),
            googlePlayProductId,
            adFreePostback,
        )

        if (postbackResult is Result.Success) {
            timber.log.Timber.tag("BillingLog")
                .d("purchase postback sent successfully (%s)", adFreePostback)
        } else {
            timber.log.Timber.tag("BillingLog")
                .e("failed to send purchase postback. (%s)", (postbackResult as Result.Failure).error.message)
        }
    }

    /**
     * Stores the purchase's SKU, token and time, raises the update flag to 1, and marks the user
     * ads-free both in preferences and in userProfileStateManager. It then sets a local expiration
     * from the billing period.
     */
    private fun updatePurchaseLocally(
        purchase: Purchase,
        billingPeriod: String,
    ) {
        timber.log.Timber.tag("BillingLog")
            .d("update purchase locally (%s)", purchase.skus.first())
        mPrefsManager.putString(
            resourcesProvider.getString(R.string.purchased_sku_key),
            purchase.skus.first(),
        )
        mPrefsManager.putString(
            resourcesProvider.getString(R.string.purchase_token_key),
            purchase.purchaseToken,
        )
        mPrefsManager.putLong(
            resourcesProvider.getString(R.string.purchase_time_key),
            purchase.purchaseTime,
        )
        // Flag 1 means stored locally but not yet confirmed by the server; updatePurchaseOnServer
        // moves it to 2 on success.
        mPrefsManager.putInt(
            resourcesProvider.getString(R.string.purchase_update_flag_key),
            1,
        )
        mPrefsManager.putBoolean(
            resourcesProvider.getString(R.string.is_ad_free_key),
            true,
        )
        userProfileStateManager.setIsAdsFree(true)

        // Adds a margin beyond the nominal period. For example, a monthly purchase at 1,000,000 ms
        // expires at 1,000,000 + 32 × 86,400,000 = 2,765,800,000 ms. Any other period leaves the
        // previous expiration untouched.
        when (billingPeriod) {
            "P1Y" -> {
                mPrefsManager.putLong(
                    resourcesProvider.getString(R.string.ad_free_expiration_key),
                    TimeUnit.DAYS.toMillis(366) + purchase.purchaseTime,
                )
            }
            "P1M" -> {
                mPrefsManager.putLong(
                    resourcesProvider.getString(R.string.ad_free_expiration_key),
                    TimeUnit.DAYS.toMillis(32) + purchase.purchaseTime,
                )
            }
        }
    }

    /**
     * Validates a purchase before it is used. The success value is isAcknowledged, which tells the
     * caller whether acknowledgePurchase is still needed.
     */
    private fun processPurchase(purchase: Purchase): Result<Boolean> {
        timber.log.Timber.tag("BillingLog").d("processing purchase[%s]", purchase.skus.first())
        // State 1 is the only accepted state, and it also needs a valid signature. State 2 gets a
        // user-facing pending message, and anything else becomes a general error that names the
        // state.
        return when (purchase.purchaseState) {
            1 -> {
                if (isSignatureValid(purchase)) {
                    timber.log.Timber.tag("BillingLog").d("signature is valid")
                    Result.Success(purchase.isAcknowledged)
                } else {
                    Result.Failure(AppException.GeneralError("invalid signature"))
                }
            }
            2 ->
                Result.Failure(
                    PurchaseProcessException("Your purchase is pending."),
                )
            else ->
                Result.Failure(
                    AppException.GeneralError("purchase process failed. state is ${purchase.purchaseState}"),
                )
        }
    }

    /**
     * Restores an ad-free plan, first from Play Store purchases that match the plan's product
     * names and otherwise from the server's record of the purchase.
     */
    override suspend fun activateAdsFreePlan(adsFreePlanId: Int): Result<Unit> {
        val billingSetupResult = ensureBillingReady()

        // When billing is not ready or no matching purchase exists, control drops to the server
        // fallback. Once a matching purchase is found, though, any later failure returns at once
        // without trying the server.
        if (billingSetupResult.isSuccess) {
            val activatePurchase = getRemoveAdsPurchasesProductsForRestore(adsFreePlanId)

            if (activatePurchase is Result.Success) {
                val activeRemoveAdsProductPurchase = activatePurchase.value
                val processResult = processPurchase(activeRemoveAdsProductPurchase)
                if (processResult is Result.Failure) {
                    return Result.Failure(processResult.error)
                }

                if (!(processResult as Result.Success).value) {
                    val acknowledgeResult = acknowledgePurchase(activeRemoveAdsProductPurchase)
                    if (acknowledgeResult is Result.Failure) {
                        return Result.Failure(acknowledgeResult.error)
                    }
                }

                // Writes local preferences only when the store still has details with a period for
                // this SKU; updatePurchaseOnServer then sends whatever the preferences hold.
                updateRemoveAdsPurchaseLocalForRestore(activeRemoveAdsProductPurchase)

                val updatePurchase = updatePurchaseOnServer()
                if (updatePurchase is Result.Failure) {
                    timber.log.Timber.tag("BillingLog").d("restore removes ads purchase failure")
                    return Result.Failure(updatePurchase.error)
                }
                timber.log.Timber.tag("BillingLog").d("restore removes ads purchase success")
                return Result.Success(Unit)
            }
        }

        // Fall back to the purchase state kept on the server
        val restoreResult = restorePurchasesFromServer()
        if (restoreResult is Result.Failure) {
            return Result.Failure(restoreResult.error)
        }
        timber.log.Timber.tag("BillingLog").d("restore remove ads purchase success")
        return Result.Success(Unit)
    }

    /**
     * Verifies the active Play Store subscription against the offered Pro products
     * and refreshes the Pro properties of the user.
     */
    override suspend fun refreshPurchases(): Result<Unit> {
        // Passing null loads the plans without a promo campaign. Their SKUs decide below whether
        // the active subscription belongs to one of the offered Pro plans.
        val productsResult = getCampaignOffers(null)
        if (productsResult is Result.Failure) {
            return Result.Failure(productsResult.error)
        }
        val proProductsData = (productsResult as Result.Success).value

        val billingSetupResult = ensureBillingReady()

        if (!billingSetupResult.isSuccess) {
            return Result.Failure(PlayStoreConnectionException())
        }

        // Query active subscriptions from Google Play
        val purchasesResult = getBillingClient()?.queryPurchasesAsync("subs")
            ?: return Result.Failure(PlayStoreConnectionException())

        // No purchases found
        if (purchasesResult.purchasesList.isNullOrEmpty()) {
            return Result.Failure(NoActiveSubscriptionsFoundException())
        }

        // Get first active purchase
        val purchase = purchasesResult.purchasesList.firstOrNull()
            ?: return Result.Failure(NoActiveSubscriptionsFoundException())

        // Only the first purchase is checked. A subscription to a SKU outside allPlansSkus is
        // reported as no active subscription.
        if (!proProductsData.allPlansSkus.contains(purchase.skus.first())) {
            return Result.Failure(NoActiveSubscriptionsFoundException())
        }

        // Backend verification has to succeed before the Pro properties are refreshed; a failure
        // here skips the refresh.
        val investingResult = subscriptionInteractor.verifyPurchase(purchase.skus.first(), purchase.purchaseToken)
        if (investingResult is Result.Failure) {
            return Result.Failure(investingResult.error)
        }

        val proUserResult = proAuthenticationManager.getProProperties()
        if (proUserResult is Result.Failure) {
            return Result.Failure(proUserResult.error)
        }
        return Result.Success(Unit)
    }

    /**
     * Loads the subscription plans for the given campaigns and asks the store for details of the
     * plans' external ids. It then joins both through the product matcher.
     */
    override suspend fun getCampaignOffers(campaignNames: PromoCampaignNames?): Result<ProProductsData> {
        val subscriptionPlansData = subscriptionInteractor.loadSubscriptionPlans(campaignNames)
        if (subscriptionPlansData is Result.Success) {
            // Null and empty ids are dropped. For example, plans with ids "a", "", null and "b"
            // query only "a" and "b".
            val productIds = subscriptionPlansData
                .value.let {
                    listOfNotNull(
                        it.monthlySubscription.externalId,
                        it.yearlySubscription.externalId,
                        it.monthlyUpgradeSubscription.externalId,
                        it.yearlyUpgradeSubscription.externalId,
                    )
                }
                .filter { it.isNotEmpty() }

            return fetchProductDetails(subscriptionPlansData.value, productIds)
        }

        // The plan-loading error is wrapped in a general error instead of being passed on as it
        // is.
        return Result.Failure(
            AppException.GeneralError((subscriptionPlansData as Result.Failure).error),
        )
    }

    /**
     * Collects the non-empty names of the plan's four optional ad-free products. A failed plan
     * lookup gives an empty list, so the restore lookup then finds no purchase.
     */
    private suspend fun getInvestingProductsIds(adsPlanIds: Int): List<String> {
        val investingProductsResult = getAdsFreePlan(adsPlanIds)

        return if (investingProductsResult is Result.Success) {
            val investingProducts = investingProductsResult.value
            listOf(
                investingProducts.monthlySubscription?.name,
                investingProducts.yearlySubscription?.name,
                investingProducts.monthlySubscriptionSale?.name,
                investingProducts.yearlySubscriptionSale?.name,
            )
                .filterNotNull()
                .filter { it.isNotEmpty() }
        } else {
            emptyList()
        }
    }

    /**
     * Succeeds only when queryProducts succeeds and the matcher returns non-null data. A null
     * result from the matcher becomes a PurchaseProcessException.
     */
    private suspend fun fetchProductDetails(
        adsFreeProducts: SubscriptionPlansData,
        productIds: List<String>,
    ): Result<ProProductsData> {
        val productsResult = queryProducts(productIds)
        if (productsResult is Result.Success) {
            val productsData =
                subscriptionPlansDataToProProductsDataMapper.matchGoogleProducts(adsFreeProducts, productsResult.value)

            return if (productsData != null) {
                Result.Success(productsData)
            } else {
                Result.Failure(PurchaseProcessException("failed to fetch products"))
            }
        }

        return Result.Failure(AppException.GeneralError((productsResult as Result.Failure).error))
    }

    /**
     * Finds the Play Store subscription whose first SKU is one of the plan's product names. It
     * does not connect by itself, so it relies on ensureBillingReady having run first, as
     * activateAdsFreePlan does.
     */
    private suspend fun getRemoveAdsPurchasesProductsForRestore(
        adsPlanIds: Int,
    ): Result<Purchase> {
        val removeAdsSubPurchases = mutableListOf<Purchase>()

        // A null client or a null result leaves the list empty, which leads to the failure at the
        // end.
        getBillingClient()?.queryPurchasesAsync("subs")?.purchasesList?.let { removeAdsSubPurchases.addAll(it) }
        timber.log.Timber.tag("BillingLog")
            .d("purchases found on google server: %s", removeAdsSubPurchases.map { it.skus }.toString())

        val subscriptionsSkuList = getInvestingProductsIds(adsPlanIds)

        val adFreePurchase = removeAdsSubPurchases
            .firstOrNull { it.skus.first() in subscriptionsSkuList }

        return if (adFreePurchase != null) {
            Result.Success(adFreePurchase)
        } else {
            Result.Failure(AppException.GeneralError("No purchases found on Google Play Store."))
        }
    }

    /**
     * Checks Play services, gets the client and starts a connection on every call, then suspends
     * until BillingSetupListener resumes with the setup outcome. Both early failures keep the
     * inform flag false.
     */
    private suspend fun ensureBillingReady(): BillingSetupResult {
        if (!googlePlayServicesCheckUseCase.isAvailable) {
            return BillingSetupResult(
                false,
                "google play services is not available",
                shouldInformUserWithErrorMessage = false,
            )
        }

        val client =
            getBillingClient()
                ?: return BillingSetupResult(
                    false,
                    "unable to initiate the billing client library",
                    shouldInformUserWithErrorMessage = false,
                )

        // The coroutine resumes only from onBillingSetupFinished. The disconnect callback only
        // logs, so the caller keeps waiting until setup finishes.
        return suspendCoroutine { continuation ->
            client.startConnection(BillingSetupListener(continuation))
        }
    }

    private fun createBillingClient(): BillingClient {
        timber.log.Timber.tag("BillingLog").d("instantiatePlayBillingService")
        // Pending purchases are enabled, and this repository becomes the listener, which is how
        // purchase flows get their outcome through purchaseEvents.
        return BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()
    }

    /**
     * Creates the client on first use. Every billing call goes through here, so all of them share
     * one client and one listener.
     */
    private fun getBillingClient(): BillingClient? {
        if (billingClient == null) {
            billingClient = createBillingClient()
        }
        return billingClient
    }

    //
    // UPDATE AND MIGRATE
    //

    private fun migrateIfNeeded(context: Context) {
        // The version key is read through the context, while other keys go through
        // resourcesProvider. A missing stored version reads as 0, which is below any positive
        // version code, so the flag is reset.
        val versionKey = context.getString(R.string.app_version_key)
        val storedVersion = mPrefsManager.getInt(versionKey, 0)
        if (storedVersion < appInstallationInfoRepository.getVersionCode()) {
            resetUpgradeFlag()
        }
    }

    /**
     * Sends the stored purchase, the device id, the language and the account emails to the
     * backend. The token, SKU, time and expiration all come from preferences, with empty strings
     * and 0 when they are absent.
     */
    private suspend fun updatePurchaseOnServer(): Result<Unit> {
        timber.log.Timber.tag("BillingLog").d("update purchase remotely")
        val result =
            adFreeBillingApi.updatePurchases(
                PurchaseRequest(
                    deviceIdProvider.getDeviceId(),
                    mPrefsManager.getString(
                        resourcesProvider.getString(R.string.purchase_token_key),
                        "",
                    ),
                    mPrefsManager.getString(
                        resourcesProvider.getString(R.string.purchased_sku_key),
                        "",
                    ),
                    mPrefsManager.getLong(resourcesProvider.getString(R.string.purchase_time_key), 0L),
                    mPrefsManager.getLong(resourcesProvider.getString(R.string.ad_free_expiration_key), 0L),
                    languageManager.getLanguage().langIso,
                    userEmailAccountsProvider.getAccountEmails(),
                ),
            )

        // The flag records the outcome: 2 after a confirmed upload, and 1 after a failure, so the
        // purchase counts as stored only locally. The failure returns a fixed message instead of
        // the API's error.
        return if (result is Result.Success) {
            mPrefsManager.putInt(
                resourcesProvider.getString(R.string.purchase_update_flag_key),
                2,
            )
            Result.Success(Unit)
        } else {
            mPrefsManager.putInt(
                resourcesProvider.getString(R.string.purchase_update_flag_key),
                1,
            )
            Result.Failure(
                AppException.GeneralError(
                    "failed to update the server with purchase. saved locally.",
                ),
            )
        }
    }

    /**
     * Looks up the period of the restored purchase's SKU and passes it to updatePurchaseLocally. A
     * null purchase, missing details or a missing period means nothing is written.
     */
    private suspend fun updateRemoveAdsPurchaseLocalForRestore(purchase: Purchase?) {
        purchase?.let { purchases ->
            SkuDetailsParams.newBuilder().setSkusList(purchases.skus).setType("subs").let {
                val result = getBillingClient()?.querySkuDetails(it.build())
                val product = result?.skuDetailsList?.firstOrNull { product ->
                    product.sku == purchases.skus.first()
                }
                product?.subscriptionPeriod?.let { period ->
                    updatePurchaseLocally(purchases, period)
                }
            }
        }
    }

    /**
     * Asks the backend for the user's ad-free state and, if it is active, stores its expiration
     * and marks the user ads-free. A purchase that is missing or inactive becomes a
     * PurchaseProcessException.
     */
    private suspend fun restorePurchasesFromServer(): Result<Unit> {
        timber.log.Timber.tag("BillingLog").d("start restoring purchases from the server")
        val result = adFreeBillingApi.restorePurchases()
        return if (result is Result.Success) {
            // The backend sends seconds as text. For example, "120" becomes 120,000 ms, and a
            // missing or non-numeric value becomes -1.
            val backendExpirationDate =
                result.value.adFreeExpirationTimestamp?.toLongOrNull()?.let {
                    TimeUnit.MILLISECONDS.convert(
                        it,
                        TimeUnit.SECONDS,
                    )
                } ?: -1L
            val removeAdsSubExpirationDate =
                result.value.purchaseAdFreeExpirationTimestamp?.toLongOrNull()?.let {
                    TimeUnit.MILLISECONDS.convert(
                        it,
                        TimeUnit.SECONDS,
                    )
                } ?: -1L
            // If user is logged in and active purchase version data exists- check validity
            val isPurchaseActive = if (userState.isLoggedIn() && result.value.versionData != null) {
                // Stored before isLocalStateValid runs, because that check reads both of these
                // preferences.
                mPrefsManager.putLong(
                    resourcesProvider.getString(R.string.remote_ad_free_expiration_key),
                    removeAdsSubExpirationDate,
                )
                mPrefsManager.putString(
                    resourcesProvider.getString(R.string.ad_free_version_data_key),
                    result.value.versionData,
                )
                isLocalStateValid()
            } else {
                // Without a login or version data, only the backend expiration counts. For
                // example, a missing value stored as -1 fails against the current time.
                backendExpirationDate >= System.currentTimeMillis()
            }

            if (isPurchaseActive) {
                // The later of the two timestamps becomes the local expiration. For example, -1
                // and 120,000 store 120,000.
                val remoteExpirationDate = maxOf(backendExpirationDate, removeAdsSubExpirationDate)
                mPrefsManager.putLong(
                    resourcesProvider.getString(R.string.ad_free_expiration_key),
                    remoteExpirationDate,
                )
                mPrefsManager.putBoolean(
                    resourcesProvider.getString(R.string.is_ad_free_key),
                    true,
                )
                userProfileStateManager.setIsAdsFree(true)
                Result.Success(Unit)
            } else {
                Result.Failure(PurchaseProcessException("No purchases found."))
            }
        } else {
            Result.Failure(
                AppException.GeneralError(
                    "restore purchase failed",
                    (result as Result.Failure).error,
                ),
            )
        }
    }

    /**
     * Buys a new Pro subscription, validates it and has the backend verify it. It then reports the
     * update and refreshes the user's Pro properties.
     */
    private suspend fun purchaseProSubscription(
        activity: Activity,
        proProduct: GooglePlayProduct,
    ): Result<Unit> {
        val proProductPurchaseResult = purchaseProProductFromStore(activity, proProduct)

        if (proProductPurchaseResult is Result.Failure) {
            return Result.Failure(proProductPurchaseResult.error)
        }

        val purchaseDetails = (proProductPurchaseResult as Result.Success).value
        val purchasedInvestingPlanProduct = purchaseDetails.purchase
        // A pending, badly signed or otherwise rejected purchase stops the flow before the backend
        // sees it.
        val investingPlanProductProcessed = processPurchase(purchasedInvestingPlanProduct)

        if (investingPlanProductProcessed is Result.Failure) {
            return Result.Failure(investingPlanProductProcessed.error)
        }

        // A backend failure is rewrapped as a ProSubscriptionPurchaseException that carries only
        // the message. The tracker is told about the update only after verification succeeds.
        when (val investingResult =
            subscriptionInteractor.verifyPurchase(
                purchaseDetails.sku.sku,
                purchasedInvestingPlanProduct.purchaseToken,
            )) {
            is Result.Failure -> return Result.Failure(
                ProSubscriptionPurchaseException(
                    investingResult.error.message,
                ),
            )

            else -> {
                gpSubscriptionsTracker.reportSubscriptionUpdated()
            }
        }

        // A refresh failure is likewise rewrapped with only its message; the user's properties are
        // fetched after verification, so they come from the same call order every time.
        return when (val proUserResult = proAuthenticationManager.getProProperties()) {
            is Result.Failure -> Result.Failure(
                ProSubscriptionPurchaseException(
                    proUserResult.error.message,
                ),
            )

            is Result.Success -> {
                timber.log.Timber.tag("BillingLog")
                    .d("'${purchasedInvestingPlanProduct.skus.first()}' purchased successfully")
                Result.Success(Unit)
            }
        }
    }

    /**
     * Fetches details for the SKU, opens the billing flow and returns the details together with
     * the matching purchase from the update event.
     */
    private suspend fun purchaseProProductFromStore(
        activity: Activity,
        sku: GooglePlayProduct,
    ): Result<PurchaseDetails> {
        timber.log.Timber.tag("BillingLog").d("start purchasing %s", sku.sku)
        val productList = listOf(sku.sku)
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(productList).setType("subs")

        val skuDetails: SkuDetails? =
            getBillingClient()?.querySkuDetails(skuParams.build())?.skuDetailsList?.firstOrNull { it.sku == sku.sku }

        // When details are missing, no flow is launched and responseCode stays null, so the
        // failure below reports a null code.
        val purchaseResponse = skuDetails?.let { launchBillingFlow(activity, it) }
        val responseCode = purchaseResponse?.billingResult?.responseCode

        if (skuDetails == null || purchaseResponse == null || responseCode != 0) {
            // Code 7 gets its own already-owned message. Every other failure, including a missing
            // SKU, becomes a general error.
            return when (responseCode) {
                7 -> Result.Failure(
                    ProSubscriptionPurchaseException(
                        "Already owns this item. response code is $responseCode"
                    ),
                )
                else -> Result.Failure(
                    AppException.GeneralError("purchase failed. response code is $responseCode"),
                )
            }
        }

        timber.log.Timber.tag("BillingLog").d("purchase successful")

        // Here skuDetails and purchaseResponse are known to be non-null, because the check above
        // returned otherwise; Kotlin's smart cast lets them be used directly.
        val purchase =
            purchaseResponse.purchases?.firstOrNull {
                it.skus.first() == sku.sku
            }
                ?: return Result.Failure(
                    AppException.GeneralError("The purchased product[${sku.sku}] does not appear in the purchase results"),
                )

        return Result.Success(PurchaseDetails(skuDetails, purchase))
    }

    /**
     * Opens the purchase screen with the encoded user id attached, then suspends for the next
     * update on the channel. With two flows waiting at once, each one receives whichever event
     * comes next.
     */
    private suspend fun launchBillingFlow(
        activity: Activity,
        productDetails: SkuDetails,
    ): PurchasesUpdatedEvent {
        timber.log.Timber.tag("BillingLog").d("launchBillingFlow for: %s", productDetails.sku)

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(userIdEncoder.getEncodedUserId())
            .setSkuDetails(productDetails)
            .build()

        getBillingClient()?.launchBillingFlow(activity, billingFlowParams)
        return purchaseEvents.receive()
    }

    /**
     * Sends the acknowledgement with the purchase token and suspends until the client's callback
     * fires. A missing client resumes at once with a failure.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): Result<Unit> {
        timber.log.Timber.tag("BillingLog")
            .d("acknowledging purchase (%s)", purchase.skus.first())
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        return suspendCoroutine<Result<Unit>> { continuation ->
            val billingClient = getBillingClient()
            if (billingClient == null) {
                continuation.resume(
                    Result.Failure(
                        AppException.GeneralError("failed to acknowledge purchases. billing client is null"),
                    ),
                )
            } else {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                    continuation.resume(Result.Success(Unit))
                }
            }
        }
    }

    /**
     * Follows the same steps as purchaseProSubscription, but starts from upgradeSubscription and
     * passes on verification and Pro-refresh failures without rewrapping them.
     */
    private suspend fun upgradeToProSubscription(
        product: GooglePlayProduct,
        targetedPurchase: Purchase,
        activity: Activity,
    ): Result<Unit> {
        val investingProductPurchaseResult = upgradeSubscription(product, targetedPurchase, activity)

        if (investingProductPurchaseResult is Result.Failure) {
            return Result.Failure(investingProductPurchaseResult.error)
        }

        val purchase = (investingProductPurchaseResult as Result.Success).value.purchase
        val investingPlanProductProcessed = processPurchase(purchase)

        if (investingPlanProductProcessed is Result.Failure) {
            return Result.Failure(investingPlanProductProcessed.error)
        }

        when (val investingResult =
            subscriptionInteractor.verifyPurchase(purchase.skus.first(), purchase.purchaseToken)) {
            is Result.Failure -> return Result.Failure(investingResult.error)
            else -> gpSubscriptionsTracker.reportSubscriptionUpdated()
        }

        return when (val proUserResult = proAuthenticationManager.getProProperties()) {
            is Result.Failure -> Result.Failure(proUserResult.error)
            is Result.Success -> {
                timber.log.Timber.tag("BillingLog").d("'${product.sku}' purchased successfully")
                Result.Success(Unit)
            }
        }
    }

    /**
     * Recomputes the version data from the stored remote expiration and the user's email, and
     * compares it with what restorePurchasesFromServer stored. The check needs both the hash match
     * and an unexpired remote expiration.
     */
    private fun isLocalStateValid(): Boolean {
        val remoteExpiration =
            mPrefsManager.getLong(
                resourcesProvider.getString(R.string.remote_ad_free_expiration_key),
                0L,
            )
        // The stored value is in ms, but the hash uses whole seconds. For example, 5,999 ms hashes
        // as 5. A missing expiration reads as 0 and fails the time check.
        val remoteExpirationSeconds = TimeUnit.MILLISECONDS.toSeconds(remoteExpiration)
        val tempUser = userState.getUser().value
        // A null user puts the text "null" into the string through Kotlin's string template, so
        // such a user matches only data built with that text.
        val versionData =
            PurchaseSignatureVerifier.md5Hex("Lorem${remoteExpirationSeconds}Ipsum${tempUser?.email}")

        return remoteExpiration >= System.currentTimeMillis() &&
            mPrefsManager.getString(resourcesProvider.getString(R.string.ad_free_version_data_key), "") == versionData
    }

    // 0 and 3: no active subscription, 1: active, 2: active and synced with the server, 4: otherwise
    private fun getSubscriptionStatus(): Int {
        // A missing flag reads as 1, so a stored plan without a flag counts as active but not
        // synced.
        val updateFlag =
            mPrefsManager.getInt(
                resourcesProvider.getString(R.string.purchase_update_flag_key),
                1,
            )
        val trialExpirationTime =
            mPrefsManager.getLong(
                resourcesProvider.getString(R.string.ad_free_expiration_key),
                0L,
            )
        val subscriptionExpirationTime =
            mPrefsManager.getLong(
                resourcesProvider.getString(R.string.subscription_expiration_key),
                0L,
            )
        val currentTimeStamp = System.currentTimeMillis()
        // The ad-free expiration is checked first; the subscription expiration matters only when
        // the ad-free one is absent or has passed. For example, an ad-free expiration of 0 with a
        // past subscription expiration gives 0, and an unexpired ad-free expiration with flag 2
        // gives 2.
        if (trialExpirationTime <= 0) {
            if (currentTimeStamp > subscriptionExpirationTime) {
                return 0
            }
        } else {
            if (currentTimeStamp <= trialExpirationTime) {
                return when {
                    updateFlag == 2 -> 2
                    else -> 1
                }
            }
            if (currentTimeStamp > subscriptionExpirationTime) {
                return 3
            }
        }
        // Reached when the subscription expiration is still ahead, whether or not an ad-free
        // expiration exists; disconnect counts 4 as active.
        return 4
    }

    /**
     * Turns store details into products. The ISO 8601 period maps to BillingPeriod for one month
     * and one year and to null for any other period; a null input gives null.
     */
    private fun mapSkuDetails(skuDetailsList: List<SkuDetails>?): List<GooglePlayProduct>? =
        skuDetailsList?.map { details ->
            GooglePlayProduct(
                details.sku,
                details.price,
                details.priceCurrencyCode,
                details.introductoryPriceAmountMicros,
                details.priceAmountMicros,
                details.introductoryPrice,
                details.freeTrialPeriod.toDays(),
                details.subscriptionPeriod.let { type ->
                    when (type) {
                        "P1M" -> BillingPeriod.MONTHLY
                        "P1Y" -> BillingPeriod.YEARLY
                        else -> null
                    }
                },
            )
        }

    /**
     * Called by the billing client for every purchase update, and the event is queued for
     * whichever flow is waiting in receive. The channel is unlimited and never closed in this
     * code, so trySend does not fail for lack of room.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        timber.log.Timber.tag("BillingLog")
            .d("onPurchasesUpdated responseCode: %s", billingResult.responseCode)
        purchaseEvents.trySend(PurchasesUpdatedEvent(billingResult, purchases))
    }

    /**
     * Returns a format with one %s for the campaign. trackPurchaseEvent matches these exact
     * strings, so the two places change together.
     */
    private fun getPurchaseEventName(billingPeriod: String): String = when (billingPeriod) {
        "P1Y" -> "Purchase Yearly [%s]"
        "P1M" -> "Purchase Monthly [%s]"
        else -> ""
    }

    private fun trackPurchaseEvent(
        purchaseEventName: String,
        product: GooglePlayProduct?,
        analyticsPurchaseParameters: AnalyticsPurchaseParameters,
    ) {
        // Derived from the event-name strings, not from the period; an empty name gives an empty
        // frequency.
        val subPaymentFrequency =
            when (purchaseEventName) {
                "Purchase Monthly [%s]" -> "in_app_purchase_monthly"
                "Purchase Yearly [%s]" -> "in_app_purchase_yearly"
                else -> ""
            }
        // The action fills in the %s. For example, the monthly name becomes "Purchase Monthly [no
        // campaign]". The price, currency and SKU dimensions accept a null product.
        val tracker = trackingFactory.getCurrent().setCategory("Ad-Free Subscription")
            .setAction(String.format(purchaseEventName, "no campaign"))
            .setLabel(analyticsPurchaseParameters.entryPoint)
            .setEventName(subPaymentFrequency, null)
            .addCustomDimension(132, analyticsPurchaseParameters.tier)
            .addCustomDimension(134, priceFormatter.getPlainPrice(product))
            .addCustomDimension(135, product?.priceCurrencyCode)
            .addCustomDimension(136, product?.sku)

        val purchasingPlatformForm = analyticsPurchaseParameters.variant

        // A variant of -1 or below adds no extra dimension; 0 and above are added as text.
        if (purchasingPlatformForm > -1) {
            tracker.addCustomDimension(137, purchasingPlatformForm.toString())
        }

        tracker.send()
    }

    /**
     * The outcome of ensureBillingReady. Its message and shouldInformUserWithErrorMessage matter
     * only when isSuccess is false, and queryProducts uses the flag to choose the exception type.
     */
    class BillingSetupResult(
        val isSuccess: Boolean,
        val message: String = "",
        val shouldInformUserWithErrorMessage: Boolean = false,
    )

    // Resumes the waiting caller once with the outcome of the billing connection setup
    private inner class BillingSetupListener(
        private val continuation: Continuation<BillingSetupResult>,
    ) : BillingClientStateListener {
        /**
         * Guards the continuation, which may be resumed only once; a second setup callback is then
         * ignored instead of resuming again.
         */
        private var isResumed = AtomicBoolean(false)

        override fun onBillingServiceDisconnected() {
            timber.log.Timber.e("onBillingServiceDisconnected")
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // 0 is success, and 3 is the only code flagged for the user. Any other code is kept in
            // the message.
            val resultToReturn = when (billingResult.responseCode) {
                0 ->
                    BillingSetupResult(true)
                3 ->
                    BillingSetupResult(
                        isSuccess = false,
                        message = "billing unavailable. please check your google play account",
                        shouldInformUserWithErrorMessage = true,
                    )
                else ->
                    BillingSetupResult(
                        isSuccess = false,
                        message = "fetching products details failed." +
                            " response is ${billingResult.responseCode}",
                        shouldInformUserWithErrorMessage = false,
                    )
            }
            // compareAndSet lets only the first callback resume the suspended caller.
            if (isResumed.compareAndSet(false, true)) {
                continuation.resume(resultToReturn)
            }
        }
    }

    /**
     * Links the store details, whose SKU and period feed verification, postbacks and tracking,
     * with the purchase they produced.
     */
    class PurchaseDetails(val sku: SkuDetails, val purchase: Purchase)
}
