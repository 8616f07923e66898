/*
 * On a sector click, reads sectorId from the loaded profile model and emits OpenScreener keyed by
 * "sector" with that id. The state is returned unchanged.
 */
package feature.profile.reducer

import app.mvi.Reducer
import app.profile.model.NavigationEvent
import app.profile.model.ProfileEvent
import app.profile.model.ScreenState
import kotlin.reflect.KClass

internal class SectorReducer : Reducer<ProfileEvent.SectorClicked, ScreenState.SuccessState, ProfileEvent, NavigationEvent> {
    override val actionClass: KClass<ProfileEvent.SectorClicked> = ProfileEvent.SectorClicked::class

    override suspend fun process(
        action: ProfileEvent.SectorClicked,
        state: ScreenState.SuccessState,
    ): Reducer.Result<ScreenState.SuccessState, ProfileEvent, NavigationEvent> {
        // A null sectorId yields a null event, so the click causes no navigation.
        val navEvent = state.model.sectorId?.let {
            NavigationEvent.OpenScreener(key = "sector", value = it)
        }
        return Reducer.Result(
            state = state,
            event = navEvent,
        )
    }
}
