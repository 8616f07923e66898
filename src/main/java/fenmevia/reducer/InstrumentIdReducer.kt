package fenmevia.reducer

import app.mvi.Reducer
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent

/**
 * Handles ShowWebsite visibility toggles.
 *
 * Copies contactInfo.copy(showWebsite = action.show) into Success.data.
 * All other sibling fields within contactInfo and all other persisted slices are preserved.
 * When contactInfo is null, state is returned unchanged (no contactInfo to mutate).
 */
class InstrumentIdReducer(
) : Reducer<ProfileEvent.ShowWebsite, ProfileState.Success, ProfileEvent, ScreenerEvent> {

    override val actionClass = ProfileEvent.ShowWebsite::class

    override suspend fun process(
        action: ProfileEvent.ShowWebsite,
        state: ProfileState.Success,
    ): Reducer.Result<ProfileState.Success, ProfileEvent, ScreenerEvent> {
        val data = state.data
        // A null contactInfo stays null, so the toggle is dropped without error. All other fields
        // of data are kept.
        val updatedData = data.copy(
            contactInfo = data.contactInfo?.copy(showWebsite = action.show)
        )
        // A new Success copy is returned in place of the incoming state, and no effect is emitted.
        return toResult(state.copy(data = updatedData), null)
    }
}
