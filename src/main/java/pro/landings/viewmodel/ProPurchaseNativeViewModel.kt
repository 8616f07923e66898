/*
 * Backs a Pro subscription landing screen by turning UI calls into purchase, restore and analytics
 * work, and handing results back through two shared flows. Screen load starts a trace and fetches
 * subscription status from BillingFacade into ProLpStateManager, which owns the ViewState, loading
 * flag and pending purchase reason. Purchase and restore taps set loading, record the reason and
 * emit a PlanAction for the collector to act on. That collector later reports back through
 * onPurchaseFinished or onRestorePurchaseFinished. If a sign-in was needed, onUserStateChanged
 * replays the recorded action once the user is logged in.
 */
package pro.landings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.BillingFacade
import app.monitoring.Result
import app.paywall3.PlanAction
import app.paywall3.ProLpAction
import app.paywall3.ProLpEvent
import app.paywall3.PaywallAction as PurchaseReason
import app.paywall3.ViewState
import app.pro.landings.ProLpStateManager
import app.pro.landings.ProLpTraceManager
import app.preferences.storage.AppPreferences
import app.subscription.tracking.ProLandingTracker
import app.subscription.tracking.ProSubscriptionTracker
import user.User
import user.UserState
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.services.subscription.exceptions.ProSubscriptionPurchaseException
import com.quaterex.investing.services.subscription.model.BillingPeriod
import com.quaterex.investing.services.subscription.model.SignInStatus
import inappmessaging.InAppMessageManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import welbevio.NorroDorAnalyticsBundle

internal class ProPurchaseNativeViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val appsFlyerEventHandler: ProLandingTracker,
    private val remoteConfigRepository: SettingValueReader,
    private val proLpStateManager: ProLpStateManager,
    private val investingBilling: BillingFacade,
    private val proLpAnalytics: ProSubscriptionTracker,
    private val prefsManager: AppPreferences,
    private val appTracer: ProLpTraceManager,
    private val metaDataHelper: StringResourceProvider,
    private val inAppMessageManager: InAppMessageManager,
    private val userState: UserState,
) : ViewModel() {

    /**
     * Passes the user state through unchanged, so collectors see the same StateFlow that UserState
     * holds.
     */
    val userFlow: StateFlow<User?> = userState.user

    /**
     * This flow has no replay or buffer. An emit suspends until every current subscriber has taken
     * the value, and a value sent while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<PlanAction>()
    /**
     * The 50 ms debounce passes on only the last action in a burst. Two purchase taps 30 ms apart
     * send one PlanAction, though both still record analytics and set the reason.
     */
    val events = mutableEvents.asSharedFlow().debounce(50)

    /**
     * One-off UI effects such as snackbars, URLs, cancel and dismiss. Unlike events, these are not
     * debounced.
     */
    private val mutableEffects = MutableSharedFlow<ProLpAction>()
    val effects = mutableEffects.asSharedFlow()

    fun getProLpState(): StateFlow<ViewState> = proLpStateManager.state

    /**
     * A ProSubscriptionPurchaseException closes the screen through the debounced events flow. Any
     * other exception shows a snackbar with its localized message, or a fallback string looked up
     * by key when that message is null.
     */
    private suspend fun onPurchaseError(exception: Exception) {
        when (exception) {
            is ProSubscriptionPurchaseException -> {
                mutableEvents.emit(PlanAction.Close)
            }

            else -> viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
                mutableEffects.emit(
                    ProLpAction.OpenSnackBar(
                        exception.localizedMessage ?: metaDataHelper.getStringByKey("something_went_wrong_text")
                    )
                )
            }
        }
    }

    /**
     * On success the available plans are stored on the analytics tracker before the state manager
     * switches to its success state. On failure the error goes to reportPurchaseError, which also
     * ends the trace.
     */
    private suspend fun fetchPlaySubscriptions(analyticsBundle: NorroDorAnalyticsBundle?, instrumentId: Long?) {
        when (val status = investingBilling.getSubscriptionStatus()) {
            is Result.Success -> {
                proLpAnalytics.subscriptionInfo = status.value.availablePlans
                proLpStateManager.updateToSuccessState(analyticsBundle, instrumentId, status.value)
            }
            is Result.Failure -> reportPurchaseError(status.error)
        }
    }

    /**
     * Returns true until the preference is written as true, and also when it has never been set.
     */
    private fun shouldShowProTooltips(): Boolean = !prefsManager.getBoolean("pref_is_pro_tooltips_shown", false)

    /**
     * Starts the trace named by the bundle's product feature, which may be null. It is stopped
     * only by reportPurchaseError or onFinishedLoading, not by a successful fetch.
     */
    private suspend fun trackAndFetchSubscriptions(analyticsBundle: NorroDorAnalyticsBundle?, instrumentId: Long?) {
        appTracer.startTrace(analyticsBundle?.productFeature)
        fetchPlaySubscriptions(analyticsBundle, instrumentId)
    }

    private suspend fun reportPurchaseError(e: Exception) {
        appTracer.stopTrace()
        proLpStateManager.setError(e)
    }

    fun onPrivacyClicked(analyticsBundle: NorroDorAnalyticsBundle?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            proLpAnalytics.trackPrivacyPolicyTap(analyticsBundle)
        }
    }

    /**
     * Although declared suspend, it only launches a coroutine and returns without waiting for it.
     * Loading is cleared first on every outcome.
     */
    suspend fun onPurchaseFinished(
        result: Result<SignInStatus>,
        analyticsBundle: NorroDorAnalyticsBundle?,
        billingPeriod: BillingPeriod
    ) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            proLpStateManager.setLoading(false)
            when (result) {
                is Result.Failure -> onPurchaseError(result.error)
                is Result.Success -> when (result.value) {
                    SignInStatus.SUCCESS -> {
                        proLpAnalytics.trackPurchase(analyticsBundle, billingPeriod)
                        mutableEvents.emit(PlanAction.Dismiss)
                    }
                    // Does nothing, so the reason recorded when the purchase started stays set.
                    // onUserStateChanged uses it to retry once the user signs in.
                    SignInStatus.SIGN_IN -> {}
                }
            }
        }
    }

    /**
     * The order is analytics, then loading, then reason, then the event. The reason is stored
     * before the event goes out so a sign-in detour can replay this purchase.
     */
    fun onPurchaseMonthlySubscription(analyticsBundle: NorroDorAnalyticsBundle?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            sendSubscriptionPurchaseTappedAnalytics(BillingPeriod.MONTHLY, analyticsBundle)
            proLpStateManager.setLoading(true)
            proLpStateManager.setReason(PurchaseReason.MONTHLY)
            val properties = proLpAnalytics.buildLeaveAppModel(BillingPeriod.MONTHLY, analyticsBundle)
            mutableEvents.emit(PlanAction.Monthly(properties))
        }
    }

    /**
     * Same order as the monthly path, with YEARLY used for the analytics, the reason and the
     * emitted PlanAction.
     */
    fun onPurchaseYearlySubscription(analyticsBundle: NorroDorAnalyticsBundle?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            sendSubscriptionPurchaseTappedAnalytics(BillingPeriod.YEARLY, analyticsBundle)
            proLpStateManager.setLoading(true)
            proLpStateManager.setReason(PurchaseReason.YEARLY)
            val properties = proLpAnalytics.buildLeaveAppModel(BillingPeriod.YEARLY, analyticsBundle)
            mutableEvents.emit(PlanAction.Yearly(properties))
        }
    }

    /**
     * Records RESTORE as the reason, so a restore interrupted by sign-in is replayed by
     * onUserStateChanged. No tap analytics are sent here.
     */
    fun onRestorePurchase() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            proLpStateManager.setLoading(true)
            proLpStateManager.setReason(PurchaseReason.RESTORE)
            mutableEvents.emit(PlanAction.Restore)
        }
    }

    /**
     * Mirrors onPurchaseFinished, but a successful restore dismisses without tracking a purchase.
     */
    fun onRestorePurchaseFinished(result: Result<SignInStatus>) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            proLpStateManager.setLoading(false)
            when (result) {
                is Result.Failure -> onPurchaseError(result.error)
                is Result.Success -> when (result.value) {
                    SignInStatus.SIGN_IN -> {}
                    SignInStatus.SUCCESS -> mutableEvents.emit(PlanAction.Dismiss)
                }
            }
        }
    }

    /**
     * Sends the tap and landing-page analytics once, then fetches subscriptions. onScreenReload
     * skips those analytics.
     */
    fun onScreenLoad(analyticsBundle: NorroDorAnalyticsBundle?, instrumentId: Long?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            proLpAnalytics.trackTap(analyticsBundle)
            appsFlyerEventHandler.trackLandingPage(analyticsBundle?.productFeature)
            trackAndFetchSubscriptions(analyticsBundle, instrumentId)
        }
    }

    /**
     * Resets the state before refetching, so the previous success or error state is cleared before
     * the new result arrives.
     */
    fun onScreenReload(analyticsBundle: NorroDorAnalyticsBundle?, instrumentId: Long?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            proLpStateManager.resetState()
            trackAndFetchSubscriptions(analyticsBundle, instrumentId)
        }
    }

    fun onTermsAndConditionsClicked(analyticsBundle: NorroDorAnalyticsBundle?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            proLpAnalytics.trackTermsTap(analyticsBundle)
        }
    }

    /**
     * Acts only when logged in. It replays whichever action was pending, then clears the reason so
     * the same user change does not trigger it twice. With no reason recorded, only the clearing
     * happens.
     */
    fun onUserStateChanged(analyticsBundle: NorroDorAnalyticsBundle?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            if (userState.isLoggedIn()) {
                when (proLpStateManager.getReason()) {
                    PurchaseReason.MONTHLY -> onPurchaseMonthlySubscription(analyticsBundle)
                    PurchaseReason.YEARLY -> onPurchaseYearlySubscription(analyticsBundle)
                    PurchaseReason.RESTORE -> onRestorePurchase()
                    null -> {}
                }
                proLpStateManager.setReason(null)
            }
        }
    }

    fun onWebPageLoadError() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            mutableEffects.emit(ProLpAction.OpenSnackBar("Unable to complete this operation at the moment. Please try again later."))
        }
    }

    /**
     * Runs in its own coroutine, so callers do not wait for either tracker call.
     */
    fun sendSubscriptionPurchaseTappedAnalytics(
        subscriptionType: BillingPeriod,
        analyticsBundle: NorroDorAnalyticsBundle?
    ) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            appsFlyerEventHandler.trackCtaTap(subscriptionType)
            proLpAnalytics.trackPlanTap(analyticsBundle, subscriptionType)
        }
    }

    // While the Pro tooltips haven't been shown, the remotely configured instrument is used instead.
    fun resolveInstrumentId(instrumentId: Long?) = if (shouldShowProTooltips()) {
        // Uses the remote value even when the caller passed a valid id.
        remoteConfigRepository.getLong(RemoteConfigKey.INVESTING_PRO_GOTO_INSTRUMENT_AFTER_PURCHASE)
    } else {
        // Maps 0 to null: an id of 0 gives null, while 42 gives 42.
        instrumentId.takeIf { it != 0L }
    }

    /**
     * Launched without an explicit dispatcher, unlike the other handlers. Each ProLpEvent maps to
     * one effect or handler: Restore reloads the screen, ContactSupport starts a restore, Retry
     * tracks a privacy tap and ViewTerms tracks a terms tap before their effects.
     */
    fun handleAction(action: ProLpEvent, analyticsBundle: NorroDorAnalyticsBundle?, instrumentId: Long?) {
        viewModelScope.launch {
            when(action) {
                is ProLpEvent.Refresh -> onWebPageLoadError()
                is ProLpEvent.Close -> {
                    mutableEffects.emit(ProLpAction.Cancel)
                    // Close also stops the trace and clears loading, which a successful fetch
                    // never does by itself.
                    onFinishedLoading()
                }
                is ProLpEvent.UrlClick -> mutableEffects.emit(ProLpAction.OpenUrl(action.url))
                is ProLpEvent.Restore -> onScreenReload(analyticsBundle, instrumentId)
                is ProLpEvent.Back -> {
                    // Fires the in-app messaging trigger before the dismiss effect is emitted.
                    inAppMessageManager.triggerEvent("inv_pro_lp_close")
                    mutableEffects.emit(ProLpAction.Dismiss)
                }
                is ProLpEvent.ContactSupport -> onRestorePurchase()
                is ProLpEvent.PurchaseClick -> {
                    when (action.isYearlySubscription) {
                        true -> onPurchaseYearlySubscription(analyticsBundle)
                        else -> onPurchaseMonthlySubscription(analyticsBundle)
                    }
                }
                is ProLpEvent.Retry -> {
                    onPrivacyClicked(analyticsBundle)
                    mutableEffects.emit(ProLpAction.Retry)
                }
                is ProLpEvent.ViewTerms -> {
                    onTermsAndConditionsClicked(analyticsBundle)
                    mutableEffects.emit(ProLpAction.Subscribe2)
                }
            }
        }
    }

    /**
     * Pairs with the trace started in trackAndFetchSubscriptions and clears loading whatever the
     * outcome.
     */
    fun onFinishedLoading() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            appTracer.stopTrace()
            proLpStateManager.setLoading(false)
        }
    }
}
