/*
 * Performs the follow request for the profile's author and sets the follow state from its outcome.
 * Analytics is tracked before the request, so a follow that fails is still counted.
 */
package author.profile.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import author.profile.AuthorProfileAction
import author.profile.FollowState
import author.profile.NavigationEvent
import author.profile.ScreenState
import analysis.author.AuthorProfileTracker
import author.profile.usecase.FollowAuthorUseCase

internal class FollowReducer(
    private val followAuthorUseCase: FollowAuthorUseCase,
    private val analytics: AuthorProfileTracker,
) : Reducer<AuthorProfileAction.Follow, ScreenState.Success, AuthorProfileAction, NavigationEvent> {
    override val actionClass = AuthorProfileAction.Follow::class

    override suspend fun process(
        action: AuthorProfileAction.Follow,
        state: ScreenState.Success,
    ): Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {
        analytics.trackFollowAuthor()

        // Uses the author id from the current Success state, because the action carries no id.
        val followResult = followAuthorUseCase.follow(state.data.info.id)
        val result = state.copy(
            data = state.data.copy(
                info = state.data.info.copy(
                    followState =
                    if (followResult is app.monitoring.Result.Success) {
                        FollowState.Following(isLoading = false)
                    } else {
                        FollowState.Unfollowed(isLoading = false)
                    }
                )
            )
        )
        // Only a Failure adds the ShowError event; a success returns no event.
        return Result(
            state = result,
            event = if (followResult is app.monitoring.Result.Failure) NavigationEvent.ShowError else null
        )
    }
}
