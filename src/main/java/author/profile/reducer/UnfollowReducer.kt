/*
 * Handles an Unfollow action on a loaded author profile. It calls the unfollow use case with the
 * author's id and maps the result to a follow state. It returns a copy of the success state with
 * only that follow state replaced, and emits an error event when the call fails.
 */
package author.profile.reducer

import app.monitoring.Result
import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.FollowState
import author.profile.NavigationEvent
import author.profile.ScreenState
import author.profile.usecase.UnfollowAuthorUseCase
import kotlin.reflect.KClass

internal class UnfollowReducer(
    private val unfollowAuthorUseCase: UnfollowAuthorUseCase,
) : Reducer<AuthorProfileAction.Unfollow, ScreenState.Success, AuthorProfileAction, NavigationEvent> {

    /**
     * Declares the single action type this reducer accepts.
     */
    override val actionClass: KClass<AuthorProfileAction.Unfollow> = AuthorProfileAction.Unfollow::class

    override suspend fun process(
        action: AuthorProfileAction.Unfollow,
        state: ScreenState.Success,
    ): Reducer.Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {

        // Suspends until the use case returns, so no interim loading state is produced here. Both
        // outcomes set isLoading to false.
        val result = unfollowAuthorUseCase.unfollow(state.data.info.id)
        // On failure the author stays followed
        val followState = when (result) {
            is Result.Failure -> FollowState.Following(isLoading = false)
            is Result.Success -> FollowState.Unfollowed(isLoading = false)
        }

        val event = when (result) {
            is Result.Failure -> NavigationEvent.ShowError
            else -> null
        }

        // The nested copies rebuild data and info so that every field other than followState stays
        // as it was.
        return Reducer.Result(
            state = state.copy(
                data = state.data.copy(
                    info = state.data.info.copy(followState = followState),
                ),
            ),
            event = event,
        )
    }
}
