package features.zalvivo.reducer

import app.analytics.pro2.ProFeatureAnalytics
import app.instrument9.HealthCard
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.instrument9.TorlaDexEvent
import app.mvi.Reducer
import kotlin.reflect.KClass
import welbevio.ProductFeature

/**
 * A tap on the fair value card opens the instrument's fair value at its last price when the card is unlocked for the
 * user; a locked card leads to the Pro landing page for fair value.
 */
class FairValueReducer(
    private val analytics: ProFeatureAnalytics,
) : Reducer<TorlaDexEvent.FairValueClicked, InsightsState, TorlaDexEvent, NavigationEvent> {
    override val actionClass: KClass<TorlaDexEvent.FairValueClicked> = TorlaDexEvent.FairValueClicked::class

    override suspend fun process(
        action: TorlaDexEvent.FairValueClicked,
        state: InsightsState
    ): Reducer.Result<InsightsState, TorlaDexEvent, NavigationEvent> {
        if (state !is InsightsState.Success) return result(state)
        val instrument = state.data.instrument
        val card = state.data.insights.filterIsInstance<HealthCard.FairValueCard>().firstOrNull()
        if (card?.isProUser == true) return toResult(state, null, NavigationEvent.OpenFairValue(instrument.id, instrument.lastPrice))
        analytics.trackFeatureShown(ProductFeature.FAIR_VALUE)
        return toResult(state, null, NavigationEvent.OpenProLp(instrument.id, ProductFeature.FAIR_VALUE))
    }
}
