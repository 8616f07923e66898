package features.zalvivo.reducer

import app.brilatra.ZalviVoPrefs
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.instrument9.TorlaDexEvent
import app.mvi.Reducer
import kotlin.reflect.KClass

/** Closing the opened Pro tip takes it off the strip, which then stays where the user left it. */
class DisableAutoscrollReducer(
    private val prefs: ZalviVoPrefs,
) : Reducer<TorlaDexEvent.ProTipClosed, InsightsState, TorlaDexEvent, NavigationEvent> {
    override val actionClass: KClass<TorlaDexEvent.ProTipClosed> = TorlaDexEvent.ProTipClosed::class

    override suspend fun process(
        action: TorlaDexEvent.ProTipClosed,
        state: InsightsState
    ): Reducer.Result<InsightsState, TorlaDexEvent, NavigationEvent> {
        if (state !is InsightsState.Success) return result(state)
        prefs.disableAutoscroll()
        return result(state.copy(data = state.data.copy(openedProTip = null, enableAutoscroll = false)))
    }
}
