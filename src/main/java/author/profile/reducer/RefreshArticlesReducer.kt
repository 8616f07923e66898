/*
 * Reloads articles for the current author and writes the result into each articles section,
 * clearing the refreshing flag in every outcome. Other sections pass through unchanged. It relies
 * on ArticlesRetryReducer having set the flag and a non-null nextPage first, and it chains no
 * further action.
 */
package author.profile.reducer

import app.monitoring.Result
import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ProfileSection
import author.profile.ScreenState
import author.profile.usecase.LoadPageUseCase as GetArticlesUseCase
import kotlinx.collections.immutable.toImmutableList

class RefreshArticlesReducer(
    private val useCase: GetArticlesUseCase
) : Reducer<AuthorProfileAction.RefreshArticles, ScreenState.Success, AuthorProfileAction, NavigationEvent> {

    override val actionClass = AuthorProfileAction.RefreshArticles::class

    override suspend fun process(
        action: AuthorProfileAction.RefreshArticles,
        currentState: ScreenState.Success,
    ): Reducer.Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {

        val updatedSections = currentState.data.tabs.map { section ->
            when (section) {
                is ProfileSection.ArticlesSection -> {
                    // A null nextPage means there is nothing to load, so only the refreshing flag
                    // is cleared and the current articles stay.
                    when (val nextPage = section.nextPage) {
                        null -> section.copy(isRefreshing = false)
                        else -> refreshArticles(currentState, section)
                    }
                }
                else -> section
            }
        }

        val updatedState = currentState.copy(
            data = currentState.data.copy(
                tabs = updatedSections.toImmutableList()
            )
        )

        return next(updatedState)
    }

    /**
     * Always requests page 1 for the author id, whatever nextPage held. On failure the old
     * articles and paging stay. On success the articles are replaced and nextPage takes the value
     * returned with that page.
     */
    private suspend fun refreshArticles(
        currentState: ScreenState.Success,
        section: ProfileSection.ArticlesSection,
    ) = when (val result = useCase.load(currentState.data.info.id, 1)) {
        is Result.Failure -> section.copy(isRefreshing = false)
        is Result.Success -> section.copy(
            isRefreshing = false,
            articles = result.value.articles,
            nextPage = result.value.nextPage,
        )
    }
}
