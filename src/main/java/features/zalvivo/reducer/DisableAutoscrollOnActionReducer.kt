/*
 * Turns autoscroll off when a card is dragged: the preference is written whatever the state, and a
 * Success state also has its flag cleared.
 */
package features.zalvivo.reducer

import app.brilatra.ZalviVoPrefs
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.instrument9.TorlaDexEvent
import app.mvi.Reducer
import kotlin.reflect.KClass

/** A card dragged by the user stops the strip's autoscroll, now and on the next instrument pages. */
class DisableAutoscrollOnActionReducer(
    private val prefs: ZalviVoPrefs,
) : Reducer<TorlaDexEvent.CardDragged, InsightsState, TorlaDexEvent, NavigationEvent> {
    override val actionClass: KClass<TorlaDexEvent.CardDragged> = TorlaDexEvent.CardDragged::class

    override suspend fun process(
        action: TorlaDexEvent.CardDragged,
        state: InsightsState
    ): Reducer.Result<InsightsState, TorlaDexEvent, NavigationEvent> {
        // Unlike the tap reducers, this runs before any state check, so a drag while the strip is
        // not loaded still stores the setting.
        prefs.disableAutoscroll()
        return result(if (state is InsightsState.Success) state.copy(data = state.data.copy(enableAutoscroll = false)) else state)
    }
}
