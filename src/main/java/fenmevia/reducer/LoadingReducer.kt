package fenmevia.reducer

import app.mvi.Reducer
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent

/**
 * Handles the Reload event.
 *
 * Emits the [ProfileState.Loading] state and the internal [ProfileEvent.ScreenLoad]
 * event, which [ScreenLoadReducer] then handles to load the profile.
 */
class LoadingReducer: Reducer<ProfileEvent.Reload, ProfileState, ProfileEvent, ScreenerEvent> {

    override val actionClass = ProfileEvent.Reload::class

    /**
     * Loading is set first. The ScreenLoad follow-up carries the same instrumentId, and
     * ScreenLoadReducer does the fetch in its own pass.
     */
    override suspend fun process(
        action: ProfileEvent.Reload,
        state: ProfileState,
    ): Reducer.Result<ProfileState, ProfileEvent, ScreenerEvent> =
        toResult(ProfileState.Loading, ProfileEvent.ScreenLoad(action.instrumentId))
}
