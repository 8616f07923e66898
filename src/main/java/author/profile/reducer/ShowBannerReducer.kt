/*
 * Reacts to an unfollow click by setting the follow state to a loading Following state and
 * chaining an Unfollow action. The screen can then show progress while that next action is
 * handled.
 */
package author.profile.reducer

import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.FollowState
import author.profile.NavigationEvent
import author.profile.ScreenState

class ShowBannerReducer : Reducer<AuthorProfileAction.UnfollowClicked, ScreenState.Success, AuthorProfileAction, NavigationEvent> {

    override val actionClass = AuthorProfileAction.UnfollowClicked::class

    override suspend fun process(
        action: AuthorProfileAction.UnfollowClicked,
        state: ScreenState.Success
    ): Reducer.Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {
        val newState = state.copy(
            data = state.data.copy(
                info = state.data.info.copy(
                    followState = FollowState.Following(isLoading = true)
                )
            )
        )

        return next(newState, nextAction = AuthorProfileAction.Unfollow)
    }
}
