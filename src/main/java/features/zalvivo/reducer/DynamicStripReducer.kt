package features.zalvivo.reducer

import app.brilatra.ZalviVoPrefs
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.instrument9.TorlaDexEvent
import app.mvi.Reducer
import kotlin.reflect.KClass

/** A tapped Pro tip opens over the strip (its web view), and the strip stops scrolling by itself. */
class DynamicStripReducer(
    private val prefs: ZalviVoPrefs,
) : Reducer<TorlaDexEvent.ProTipClicked, InsightsState, TorlaDexEvent, NavigationEvent> {
    override val actionClass: KClass<TorlaDexEvent.ProTipClicked> = TorlaDexEvent.ProTipClicked::class

    override suspend fun process(
        action: TorlaDexEvent.ProTipClicked,
        state: InsightsState
    ): Reducer.Result<InsightsState, TorlaDexEvent, NavigationEvent> {
        if (state !is InsightsState.Success) return result(state)
        prefs.disableAutoscroll()
        return result(state.copy(data = state.data.copy(openedProTip = action.proTip, enableAutoscroll = false)))
    }
}
