package features.zalvivo.reducer

import app.analytics.pro2.ProFeatureAnalytics
import app.brilatra.ZalviVoPrefs
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.instrument9.TorlaDexEvent
import app.mvi.Reducer
import kotlin.reflect.KClass
import user.UserState
import user.isPro
import welbevio.ProductFeature

/**
 * A tap on the health score card stops the strip's autoscroll and opens the financial health tab for a Pro user;
 * anyone else is taken to the Pro landing page for that feature.
 */
class TorlaDexReducer(
    private val analytics: ProFeatureAnalytics,
    private val prefs: ZalviVoPrefs,
    private val userState: UserState,
) : Reducer<TorlaDexEvent.TorlaDexClicked, InsightsState, TorlaDexEvent, NavigationEvent> {
    override val actionClass: KClass<TorlaDexEvent.TorlaDexClicked> = TorlaDexEvent.TorlaDexClicked::class

    override suspend fun process(
        action: TorlaDexEvent.TorlaDexClicked,
        state: InsightsState
    ): Reducer.Result<InsightsState, TorlaDexEvent, NavigationEvent> {
        if (state !is InsightsState.Success) return result(state)
        prefs.disableAutoscroll()
        val next = state.copy(data = state.data.copy(enableAutoscroll = false))
        if (userState.user.isPro()) return toResult(next, null, NavigationEvent.OpenTorlaDex)
        analytics.trackFeatureShown(ProductFeature.FINANCIAL_HEALTH)
        return toResult(next, null, NavigationEvent.OpenProLp(state.data.instrument.id, ProductFeature.FINANCIAL_HEALTH))
    }
}
