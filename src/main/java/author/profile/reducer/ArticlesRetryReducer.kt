/*
 * Starts an articles refresh in two steps. It marks every articles section as refreshing and
 * resets its paging, then chains a RefreshArticles action so the loading reducer runs next against
 * this marked state.
 */
package author.profile.reducer

import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ProfileSection
import author.profile.ScreenState
import kotlinx.collections.immutable.toImmutableList

class ArticlesRetryReducer : Reducer<AuthorProfileAction.RefreshArticlesRequested, ScreenState.Success, AuthorProfileAction, NavigationEvent> {

    override val actionClass = AuthorProfileAction.RefreshArticlesRequested::class

    override suspend fun process(
        action: AuthorProfileAction.RefreshArticlesRequested,
        state: ScreenState.Success,
    ): Reducer.Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {
        val updatedSections = state.data.tabs.map { section ->
            when (section) {
                is ProfileSection.ArticlesSection -> {
                    // Setting nextPage to 1 matters because RefreshArticlesReducer skips any
                    // section whose nextPage is null. Without it, a section that had reached its
                    // last page would only lose the refreshing flag and load nothing.
                    section.copy(
                        isRefreshing = true,
                        nextPage = 1
                    )
                }
                else -> section
            }
        }

        val updatedState = state.copy(
            data = state.data.copy(
                tabs = updatedSections.toImmutableList()
            )
        )

        return next(
            nextState = updatedState,
            nextAction = AuthorProfileAction.RefreshArticles
        )
    }
}
