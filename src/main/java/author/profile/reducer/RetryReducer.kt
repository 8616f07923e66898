/*
 * Responds to a page load request by flagging every articles section as loading and passing on
 * PageLoad, which does the fetch and clears the flags.
 */
package author.profile.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ProfileSection
import author.profile.ScreenState
import kotlinx.collections.immutable.toImmutableList

internal class RetryReducer :
    Reducer<AuthorProfileAction.PageLoadRequested, ScreenState.Success, AuthorProfileAction, NavigationEvent> {
    override val actionClass = AuthorProfileAction.PageLoadRequested::class

    override suspend fun process(
        action: AuthorProfileAction.PageLoadRequested,
        state: ScreenState.Success,
    ): Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {
        val result = state.copy(
            data = state.data.copy(
                tabs = state.data.tabs.map { section ->
                    if (section is ProfileSection.ArticlesSection) {
                        // Sections are flagged even when nextPage is null; PageLoadReducer then
                        // just resets the flag.
                        section.copy(isLoadingPage = true)
                    } else {
                        section
                    }
                }.toImmutableList()
            )
        )
        // The loading flags are set in this result, ahead of the PageLoad work.
        return result(
            state = result,
            action = AuthorProfileAction.PageLoad
        )
    }
}
