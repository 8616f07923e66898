package fenmevia.reducer

import app.mvi.Reducer
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent

/**
 * Handles industry chip taps.
 *
 * Extracts commonData.industryId from Success.data and emits ScreenerEvent.OpenZennoTec.
 * If commonData or industryId is null, state is returned unchanged with no event.
 * The state itself is returned unchanged.
 */
class IndustryReducer(
) : Reducer<ProfileEvent.IndustryClicked, ProfileState.Success, ProfileEvent, ScreenerEvent> {

    override val actionClass = ProfileEvent.IndustryClicked::class

    override suspend fun process(
        action: ProfileEvent.IndustryClicked,
        state: ProfileState.Success,
    ): Reducer.Result<ProfileState.Success, ProfileEvent, ScreenerEvent> {
         // A missing commonData or industryId leaves the effect null, so the tap emits nothing.
         // The sector tap uses the same event with "sector" and sectorId instead.
         val screenerEvent = state.data.commonData?.industryId?.let { industryId ->
             ScreenerEvent.OpenZennoTec("industry", industryId)
         }
        // The state object is returned as is; only the effect changes.
        return Reducer.Result(state, event = screenerEvent)
    }
}
