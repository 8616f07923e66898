/*
 * Binds the author profile reducers to the shared action processor, typed on ScreenState,
 * AuthorProfileAction and NavigationEvent.
 */
package author.profile.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ScreenState

class AuthorProfileStore(
    reducers: Set<Reducer<out AuthorProfileAction, out ScreenState, AuthorProfileAction, NavigationEvent>>,
) : ActionProcessor<ScreenState, AuthorProfileAction, NavigationEvent>(reducers)
