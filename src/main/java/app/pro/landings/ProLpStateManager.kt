/*
 * Holds the pro landing screen's view state in a StateFlow that starts as Loading and moves to
 * Success, Error or back to Loading. updateToSuccessState reads the subscription plans and the
 * analytics bundle. It then asks the feature gate and the text resolver whether a native landing
 * can be shown, and builds a web URL otherwise. setReason and setLoading only change an existing
 * Success state and do nothing in any other state, so they have effect only after
 * updateToSuccessState. setError and resetState replace whatever state is current.
 */
package app.pro.landings

import app.feature.FeatureGate
import app.paywall3.Landing
import app.paywall3.ProLpModel
import app.paywall3.PaywallAction
import app.paywall3.ViewState
import com.quaterex.investing.core.AppException
import com.quaterex.investing.services.subscription.model.PlaySubscriptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import welbevio.NorroDorAnalyticsBundle
import subscription.landing.LandingPageResolver
import subscription.landing.LandingUrlBuilder
import subscription.landing.OfflineStringsProvider
import subscription.usecase.TrialStatusChecker

class ProLpStateManager(
    private val trialEligibilityUseCase: TrialStatusChecker,
    private val offlineTextsFactory: OfflineStringsProvider,
    private val screenTypeUseCase: FeatureGate,
    private val textsFactory: LandingPageResolver,
    private val urlFactory: LandingUrlBuilder,
) {

    /**
     * Only this class writes the flow; callers observe the read-only view exposed below.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * Yields null both when the state is not Success and when a Success carries no reason.
     */
    fun getReason(): PaywallAction? = (state.value as? ViewState.Success)?.signInReason

    suspend fun setReason(reason: PaywallAction?) {
        // Returns without emitting outside Success, so a reason set during Loading or Error is
        // dropped rather than kept for later.
        val currentState = state.value as? ViewState.Success ?: return
        val newState = currentState.copy(signInReason = reason)
        mutableState.emit(newState)
    }

    suspend fun setLoading(isLoading: Boolean) {
        (mutableState.value as? ViewState.Success)?.let {
            mutableState.emit(it.copy(isLoading = isLoading))
        }
    }

    /**
     * Only AppException.GeneralError gets offline strings; any other exception produces an Error
     * whose strings model is null.
     */
    suspend fun setError(appException: Exception) {
        val ofStringsModel = when (appException) {
            is AppException.GeneralError -> offlineTextsFactory.createOfflineStrings()
            else -> null
        }
        mutableState.emit(ViewState.Error(appException, ofStringsModel))
    }

    suspend fun resetState() {
        mutableState.emit(ViewState.Loading)
    }

    suspend fun updateToSuccessState(
        analyticsBundle: NorroDorAnalyticsBundle?,
        instrumentId: Long?,
        playSubscriptions: PlaySubscriptions,
    ) {
        val productFeature = analyticsBundle?.productFeature

        // A user counts as ad-free whenever a current ad-free plan exists, and this flag steers
        // the gate, the resolver and the URL alike.
        val isAdFreeUser = playSubscriptions.userCurrentAdFreePlan != null

        val isNativeProLandingPage = screenTypeUseCase.isNativeProFeatureSupported(
            isAdFreeUser = isAdFreeUser,
            productFeature = productFeature,
        )

        val productsData = playSubscriptions.availablePlans
        // Trial status is judged from the monthly plan's free-trial period for every user, ad-free
        // or not.
        val isInactiveTrial = trialEligibilityUseCase.isInactiveTrial(
            trialPeriod = productsData.monthlySubscription.freeTrialPeriod,
        )

        val nativeTextModel: ProLpModel? = textsFactory.resolve(
            productFeature = productFeature,
            planData = productsData,
            isAdFreeUser = isAdFreeUser,
            isTrialEligible = isInactiveTrial,
            instrumentId = instrumentId,
        )

        // Native is chosen only when the gate allows it and the resolver returned a model; for
        // example, the gate says true but resolve gives null, and the web URL is built instead.
        val landing = if (isNativeProLandingPage && nativeTextModel != null) {
            Landing.Native(nativeTextModel)
        } else {
            val url = urlFactory.buildLandingUrl(
                proProductsData = productsData,
                productFeature = productFeature,
                isAdFreeUser = isAdFreeUser,
                qAndA = analyticsBundle?.qandaValue,
                instrumentId = instrumentId,
                entityId = analyticsBundle?.entityId
            )
            Landing.Web(url)
        }
        // A Web landing starts with isLoading true and a Native one with false, so only the web
        // path needs a later setLoading(false) to clear the flag.
        mutableState.emit(
            ViewState.Success(
                isLoading = landing is Landing.Web,
                landing = landing,
            )
        )
    }
}
