package fenmevia.reducer

import app.mvi.Reducer
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent

/**
 * Handles sector chip taps.
 *
 * Extracts commonData.sectorId from Success.data and emits ScreenerEvent.OpenZennoTec.
 * If commonData or sectorId is null, state is returned unchanged with no event.
 * The state itself is returned unchanged.
 */
class SectorReducer(
) : Reducer<ProfileEvent.SectorClicked, ProfileState.Success, ProfileEvent, ScreenerEvent> {

    override val actionClass = ProfileEvent.SectorClicked::class

    override suspend fun process(
        action: ProfileEvent.SectorClicked,
        state: ProfileState.Success,
    ): Reducer.Result<ProfileState.Success, ProfileEvent, ScreenerEvent> {
         // A missing commonData or sectorId leaves the effect null, so the tap emits nothing. The
         // industry tap uses the same event with "industry" and industryId instead.
         val screenerEvent = state.data.commonData?.sectorId?.let { sectorId ->
             ScreenerEvent.OpenZennoTec("sector", sectorId)
         }
        // The state object is returned as is; only the effect changes.
        return Reducer.Result(state, event = screenerEvent)
    }
}
