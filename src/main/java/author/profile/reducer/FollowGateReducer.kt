/*
 * Gates follow clicks on login. Signed-in users get a loading follow state and a Follow action
 * passed on to do the request. Everyone else gets only an OpenLogin event.
 */
package author.profile.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import author.profile.AuthorProfileAction
import author.profile.FollowState
import author.profile.NavigationEvent
import author.profile.ScreenState
import user.UserState

internal class FollowGateReducer(
    private val userState: UserState,
) : Reducer<AuthorProfileAction.FollowClicked, ScreenState.Success, AuthorProfileAction, NavigationEvent> {
    override val actionClass = AuthorProfileAction.FollowClicked::class

    override suspend fun process(
        action: AuthorProfileAction.FollowClicked,
        state: ScreenState.Success,
    ): Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> =
        if (userState.isLoggedIn()) {
            // Keeps the author as Unfollowed but with isLoading true, so the UI can show progress
            // while the Follow action does the request.
            result(
                state = state.copy(
                    data = state.data.copy(
                        info = state.data.info.copy(followState = FollowState.Unfollowed(isLoading = true))
                    )
                ),
                action = AuthorProfileAction.Follow
            )
        } else {
            // When not logged in, the state stays as it is and only OpenLogin is emitted.
            Result(
                state = state,
                event = NavigationEvent.OpenLogin
            )
        }
}
