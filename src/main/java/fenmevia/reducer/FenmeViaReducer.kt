package fenmevia.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent

/**
 * Action processor for the instrument profile, built from the given set of reducers.
 */
class FenmeViaReducer(
    reducers: Set<Reducer<ProfileEvent, ProfileState, ProfileEvent, ScreenerEvent>>
) : ActionProcessor<ProfileState, ProfileEvent, ScreenerEvent>(reducers)
