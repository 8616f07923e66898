/*
 * Backs an ad-free purchase screen: it loads the plan and store product details through the
 * purchase repository, runs purchase and restore flows, and sends ad-free analytics events. Each
 * public action launches its own coroutine in viewModelScope on a main dispatcher and writes its
 * outcome into a LiveData or a one-shot event that the screen observes. Repository results are
 * matched as Result.Success or Result.Failure. Sale eligibility, meaning a logged-in user with
 * enough sessions, decides both the plan id requested from getAdsFreePlan and the tier label
 * attached to purchases.
 */
package adfree.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.adfree.AdFreeAnalytics
import app.analytics4.SessionManager
import app.auth.PurchaseRepository
import app.edition2.LanguageSettings
import event.MutableEvent
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import app.subscription.tracking.AnalyticsPurchaseParameters
import user.UserState
import app.util3.CoroutineDispatchers as DispatcherProvider
import com.quaterex.investing.R
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.InvestingProducts
import com.quaterex.investing.services.subscription.model.PurchaseResult
import kotlinx.coroutines.launch
import subscription.SubscriptionPriceFormatter

/**
 * Analytics coroutines launch on coroutineContextProvider and repository calls launch on
 * contextProvider; both use their mainDispatcher.
 */
open class BillingViewModel(
    /****************************************** PRIVATE ******************************************/
    private val coroutineContextProvider: DispatcherProvider,
    private val billingRepository: PurchaseRepository,
    private val contextProvider: DispatcherProvider,
    private val sessionManager: SessionManager,
    private val remoteConfigRepository: SettingValueReader,
    private val userState: UserState,
    private val prefsManager: AppPreferences,
    private val languageManager: LanguageSettings,
    private val adFreeAnalyticsEventSender: AdFreeAnalytics,
    private val priceFormatter: SubscriptionPriceFormatter,
    private val resourcesProvider: StringResourceProvider
) : ViewModel() {

    /**
     * Set only by fetchInvestingProducts; errorMessage below is fed only by that method's failure
     * path, while every other failure goes to errorEvent.
     */
    private val investingPlanState = MutableLiveData<InvestingProducts>()
    private val errorMessage = MutableLiveData<String>()
    private val productsList = MutableLiveData<List<GooglePlayProduct>>()
    private val errorEvent = MutableEvent<Exception>()

    private val productDetails = MutableLiveData<PurchaseResult>()
    private val purchaseSuccessEvent = MutableEvent<Boolean>()
    /**
     * Starts false and is toggled only by restorePurchases.
     */
    private val loading = MutableLiveData(false)
    private val leaveAppEvent = MutableEvent<Boolean>()
    private val closeScreenEvent = MutableEvent<Boolean>()
    private val showLandingEvent = MutableEvent<Boolean>()

    /**
     * Example: if the user is eligible and the plan id is 3, the label is "Tier 3"; with plan id 0
     * or an ineligible user, it is "Regular".
     */
    private fun buildPlanLabel(): String {
        val planId = remoteConfigRepository.getInt(RemoteConfigKey.ADS_FREE_SALE_PLAN_ID)
        return if (isAdFreeSaleEligible() && planId >= 1) {
            "Tier %ID%".replace("%ID%", planId.toString())
        } else {
            "Regular"
        }
    }

    /**
     * Called only after a successful purchase; it sends trackPurchaseStart and then
     * trackCustomPurchase, in that order, inside one coroutine.
     */
    private fun sendInAppPurchaseCompleted(entryPoint: String, product: GooglePlayProduct) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            adFreeAnalyticsEventSender.trackPurchaseStart()
            val periodLabel = mapProductPeriodLabel(product)
            val priceText = priceFormatter.getPriceText(productDetails = product)
            val currencyCode = product.priceCurrencyCode
            val sku = product.sku
            adFreeAnalyticsEventSender.trackCustomPurchase(
                entryPoint = mapEntryPointLabel(entryPoint),
                planPeriod = periodLabel,
                price = priceText,
                currency = currencyCode,
                productId = sku
            )
        }
    }

    /**
     * The sku parameter is passed on as planPeriod; purchase fills it with the period label, not
     * the product's sku.
     */
    private fun sendLeaveAppForStorePurchase(entryPoint: String, sku: String?, currency: String) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val section = mapEntryPointLabel(entryPoint)
            adFreeAnalyticsEventSender.trackLeaveForStore(
                entryPoint = section,
                planPeriod = sku,
                currency = currency
            )
        }
    }

    /**
     * Only these two entry points are mapped; any other value, null included, sends a null section
     * to analytics.
     */
    private fun mapEntryPointLabel(entryPoint: String?): String? = when (entryPoint) {
        "Side Menu" -> "more menu"
        "Settings" -> "settings"
        else -> null
    }

    /**
     * The monthly check runs first, so a sku containing both words yields "monthly"; a null
     * product or a sku with neither word yields null.
     */
    private fun mapProductPeriodLabel(product: GooglePlayProduct?): String? = product?.let {
        when {
            product.sku.contains("monthly") -> "monthly"
            product.sku.contains("yearly") -> "yearly"
            else -> null
        }
    }

    /****************************************** PUBLIC ******************************************/
    fun getInvestingPlanState(): LiveData<InvestingProducts> {
        return investingPlanState
    }

    fun getShowLandingEvent(): LiveData<Boolean> {
        return showLandingEvent
    }

    fun getLeaveAppEvent(): LiveData<Boolean> {
        return leaveAppEvent
    }

    fun getCloseScreenEvent(): LiveData<Boolean> {
        return closeScreenEvent
    }

    fun getProductsList(): LiveData<List<GooglePlayProduct>> {
        return productsList
    }

    fun getProductDetails(): LiveData<PurchaseResult> {
        return productDetails
    }

    fun getPurchaseSuccessEvent(): LiveData<Boolean> {
        return purchaseSuccessEvent
    }

    /**
     * Example: a logged-in user with 5 sessions against a configured minimum of 5 is eligible;
     * with 4 sessions, or when logged out, the result is false.
     */
    fun isAdFreeSaleEligible(): Boolean {
        return userState.isLoggedIn()
            && sessionManager.getSessionCount() >= remoteConfigRepository.getInt(RemoteConfigKey.MIN_SESSION_NUM_FOR_SHOWING_ADS_FREE_SALE_DESIGN)
    }

    fun getErrorEvent(): LiveData<Exception> {
        return errorEvent
    }

    /**
     * This value is sent as the purchase variant and, converted to a string, in trackVariantView.
     */
    fun getLandingPageExperiment(): Int {
        return remoteConfigRepository.getInt(RemoteConfigKey.EXPERIMENT_REMOVE_ADS_LANDING_PAGE_REDESIGN)
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun isRtlEdition(): Boolean {
        return languageManager.isRtlEdition()
    }

    /**
     * These triggers use postValue, so they can be called off the main thread; observers receive
     * the value later on the main thread.
     */
    fun triggerLandingPage() {
        showLandingEvent.postValue(true)
    }

    fun triggerLeaveApp() {
        leaveAppEvent.postValue(true)
    }

    fun triggerCloseScreen() {
        closeScreenEvent.postValue(true)
    }

    fun onScreenLoad() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            adFreeAnalyticsEventSender.trackVariantView(getLandingPageExperiment().toString())
        }
    }

    fun onTapAdFreePlanButton(entryPoint: String, product: GooglePlayProduct?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            adFreeAnalyticsEventSender.trackAdFreePlanTap(
                entryPoint = mapEntryPointLabel(entryPoint),
                planPeriod = mapProductPeriodLabel(product),
                price = priceFormatter.getPriceText(productDetails = product),
                currency = product?.priceCurrencyCode
            )
        }
    }

    /**
     * The leave-for-store analytics event is launched as a separate coroutine and is not awaited
     * before the purchase request starts.
     */
    fun purchase(activity: Activity, product: GooglePlayProduct, offerId: String?, entryPoint: String) {
        viewModelScope.launch(contextProvider.mainDispatcher) {

            sendLeaveAppForStorePurchase(
                entryPoint = entryPoint,
                sku = mapProductPeriodLabel(product),
                currency = product.priceCurrencyCode
            )

            // Tier and variant are read when the purchase starts, so a remote config change after
            // that point does not affect this purchase's parameters.
            val parameters = AnalyticsPurchaseParameters(
                variant = getLandingPageExperiment(),
                tier = buildPlanLabel(),
                entryPoint = entryPoint
            )
            when (val result =
                billingRepository.purchaseRemoveAdsProduct(activity, product, offerId, parameters)) {
                is Result.Success -> {
                    // Analytics are launched before productDetails is set, but in their own
                    // coroutine, so the screen may see the result before the events are sent.
                    sendInAppPurchaseCompleted(entryPoint, product)
                    productDetails.value = result.value
                }

                is Result.Failure -> {
                    // A failed purchase only emits errorEvent; productDetails keeps its previous
                    // value.
                    errorEvent.value = result.error
                }
            }
        }
    }

    /**
     * loading surrounds the repository call and is reset after either outcome.
     */
    fun restorePurchases() {
        viewModelScope.launch(contextProvider.mainDispatcher) {
            loading.value = true
            // Unlike fetchInvestingProducts, the plan id is read here without checking sale
            // eligibility.
            val adsFreePlanId = remoteConfigRepository.getInt(RemoteConfigKey.ADS_FREE_SALE_PLAN_ID)
            when (val result = billingRepository.activateAdsFreePlan(adsFreePlanId)) {
                is Result.Success -> purchaseSuccessEvent.value = true
                is Result.Failure -> errorEvent.value = result.error
            }
            loading.value = false
        }
    }

    fun fetchGoogleProductsDetails(productsIds: List<String>) {
        viewModelScope.launch(contextProvider.mainDispatcher) {
            // A successful result replaces the whole product list rather than merging into it.
            when (val result = billingRepository.queryProducts(productsIds)) {
                is Result.Success -> {
                    productsList.value = result.value
                }
                is Result.Failure -> errorEvent.value = result.error
            }
        }
    }

    fun fetchInvestingProducts() {
        viewModelScope.launch(contextProvider.mainDispatcher) {
            // Ineligible users request the plan with a null id.
            val adsFreePlanId = if (isAdFreeSaleEligible()) {
                remoteConfigRepository.getInt(RemoteConfigKey.ADS_FREE_SALE_PLAN_ID)
            } else {
                null
            }
            when (val result = billingRepository.getAdsFreePlan(adsFreePlanId)) {
                is Result.Success -> {
                    // The sale flag is stored under the key named by the pref_toggle_advertising
                    // string before the plan is published, so observers of investingPlanState see
                    // it already saved.
                    prefsManager.putBoolean(
                        resourcesProvider.getString(R.string.pref_toggle_advertising),
                        result.value.isSale
                    )
                    investingPlanState.value = result.value
                }

                is Result.Failure -> errorMessage.value = result.error.message
            }
        }
    }

    fun getErrorMessage(): LiveData<String> = errorMessage
}
