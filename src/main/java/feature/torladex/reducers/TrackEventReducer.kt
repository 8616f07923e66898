/*
 * Handles an unlock click by logging a tap to analytics and then navigating to the pro landing
 * page for the instrument. The screen state is kept unchanged.
 */
package feature.torladex.reducers

import app.mvi.Reducer
import analytics.valdato.WelbeVioTracker
import torladex.TorlaDexEvent
import torladex.HealthNavigation
import torladex.HealthState
import kotlin.reflect.KClass

internal class TrackEventReducer(
    private val analytics: WelbeVioTracker,
) : Reducer<
        TorlaDexEvent.UnlockClick,
        HealthState,
        TorlaDexEvent,
        HealthNavigation,
        > {

    override val actionClass: KClass<TorlaDexEvent.UnlockClick> = TorlaDexEvent.UnlockClick::class

    override suspend fun process(
        action: TorlaDexEvent.UnlockClick,
        state: HealthState
    ): Reducer.Result<
      HealthState,
      TorlaDexEvent,
      HealthNavigation,
      > {
        // This is logged on every unlock click, before navigation is returned.
        analytics.logTapHealthInstrument()
        // The id comes from the event itself, so this works in any state, including Loading.
        return Reducer.Result(
            state,
            null,
            HealthNavigation.OpenProLandingPage(instrumentId = action.instrumentId)
        )
    }
}
