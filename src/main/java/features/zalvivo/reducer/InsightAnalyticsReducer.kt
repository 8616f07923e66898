package features.zalvivo.reducer

import app.analytics.pro2.ProFeatureAnalytics
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.instrument9.TorlaDexEvent
import app.mvi.Reducer
import kotlin.reflect.KClass

/** An unlock tap on a card is reported as a subscription tap for its feature and opens that feature's Pro landing page. */
class InsightAnalyticsReducer(
    private val analytics: ProFeatureAnalytics,
) : Reducer<TorlaDexEvent.OpenProLp, InsightsState, TorlaDexEvent, NavigationEvent> {
    override val actionClass: KClass<TorlaDexEvent.OpenProLp> = TorlaDexEvent.OpenProLp::class

    override suspend fun process(
        action: TorlaDexEvent.OpenProLp,
        state: InsightsState
    ): Reducer.Result<InsightsState, TorlaDexEvent, NavigationEvent> {
        if (state !is InsightsState.Success) return result(state)
        analytics.trackSubscriptionTap(action.productFeature)
        return toResult(state, null, NavigationEvent.OpenProLp(state.data.instrument.id, action.productFeature))
    }
}
