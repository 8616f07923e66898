/*
 * Turns actions from the health-check screen into navigation events on a shared flow that the
 * screen collects. Retry and ViewMetrics emit straight away. Subscribe and Faq first load the
 * instrument, then emit OpenProLp carrying an analytics bundle. Only the plain Subscribe path also
 * sends tracking calls.
 */
package dorvavel

import app.analytics.pro.TorlaDexAnalytics as FinancialHealthAnalytics
import app.finance.health.HealthCheckAction
import app.finance.health.HealthCheckNavigation
import app.monitoring.Result
import torladex.usecase.LoadInstrumentUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import user.UserState
import user.isLoggedIn

/**
 * Action manager for health-check screen
 */
class TorlaDexActionManager(
    private val torlaDexAnalytics: FinancialHealthAnalytics,
    private val loadInstrumentUseCase: LoadInstrumentUseCase,
    private val userState: UserState,
) {

    /**
     * This flow has no replay and no buffer. Emit suspends until every current collector has taken
     * the value, and an event emitted while nothing collects is lost.
     */
    private val actions: MutableSharedFlow<HealthCheckNavigation> = MutableSharedFlow()
    val actionsFlow: SharedFlow<HealthCheckNavigation> = actions.asSharedFlow()

    /**
     * Suspends until the event is delivered. Subscribe and Faq also wait for the instrument load
     * first. Retry and ViewMetrics ignore instrumentId.
     */
    suspend fun handleAction(action: HealthCheckAction, instrumentId: Long) {
        when (action) {
            is HealthCheckAction.Subscribe -> {
                onOpenProLp(instrumentId)
            }
            is HealthCheckAction.Retry -> actions.emit(HealthCheckNavigation.Retry)
            is HealthCheckAction.Faq -> {
                // A logged-in user gets "1" and anyone else gets "show". Being non-null, either
                // value also turns off the analytics in onOpenProLp.
                val qValue = if(userState.user.isLoggedIn) "1" else "show"
                onOpenProLp(instrumentId, qValue)
            }
            is HealthCheckAction.ViewMetrics -> {
                actions.emit(HealthCheckNavigation.ViewMetrics(action.healthCheckRawType))
            }
        }
    }

    private suspend fun onOpenProLp(instrumentId: Long, qAndA: String? = null) {
        val result = loadInstrumentUseCase.load(instrumentId)
        // A failed load does not block navigation. The instrument becomes null, entityId is null,
        // and the tracking calls are skipped.
        val instrument = if (result is Result.Success) result.value else null
        actions.emit(
            HealthCheckNavigation.OpenProLp(
                NorroDorAnalyticsBundle(
                    entityId = instrument?.id?.toString(),
                    productFeature = ProductFeature.FINANCIAL_HEALTH,
                    entryPoint = "inv_pro",
                    entryObject = EntryObject.SCREEN,
                    qandaValue = qAndA
                )
            )
        )

        // Analytics are only tracked for the plain subscribe path, not for the Q&A entry
        if(instrument != null && qAndA == null) {
            torlaDexAnalytics.trackMoveToSubscriptionTap(instrument)
            torlaDexAnalytics.trackInstrumentHealthTap()
        }
    }
}
