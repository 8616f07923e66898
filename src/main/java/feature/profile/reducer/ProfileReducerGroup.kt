/*
 * Bundles the profile reducers into one ActionProcessor. Out variance on the state type lets
 * reducers that take only SuccessState share the set with reducers for ScreenState.
 */
package feature.profile.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.profile.model.NavigationEvent
import app.profile.model.ProfileEvent
import app.profile.model.ScreenState

internal class ProfileReducerGroup(
    reducers: Set<Reducer<out ProfileEvent, out ScreenState, ProfileEvent, NavigationEvent>>,
) : ActionProcessor<ScreenState, ProfileEvent, NavigationEvent>(reducers)
