/*
 * Loads the next page of articles for each articles section of an author profile, appends the
 * results and advances the page cursor. Sections are fetched one after another inside map, and
 * other sections pass through untouched. Every articles section leaves with isLoadingPage cleared,
 * the flag that RetryReducer sets before passing on PageLoad.
 */
package author.profile.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ProfileSection
import author.profile.ScreenState
import author.profile.usecase.LoadPageUseCase as AuthorArticlesUseCase
import kotlinx.collections.immutable.toImmutableList

internal class PageLoadReducer(
    private val useCase: AuthorArticlesUseCase,
) : Reducer<AuthorProfileAction.PageLoad, ScreenState.Success, AuthorProfileAction, NavigationEvent> {
    override val actionClass = AuthorProfileAction.PageLoad::class

    override suspend fun process(
        action: AuthorProfileAction.PageLoad,
        state: ScreenState.Success,
    ): Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {
        val newSections = state.data.tabs
            .map { section ->
                if (section is ProfileSection.ArticlesSection) {
                    val page = section.nextPage
                    // A null nextPage means there are no more pages, so the section only stops
                    // loading.
                    if (page == null) {
                        return@map section.copy(isLoadingPage = false)
                    }

                    when (val articlesResult = useCase.load(state.data.info.id, page)) {
                        is app.monitoring.Result.Failure -> {
                            // On failure the cursor is set to null, so later PageLoad actions skip
                            // this section.
                            section.copy(nextPage = null, isLoadingPage = false)
                        }
                        is app.monitoring.Result.Success -> {
                            val articles = articlesResult.value
                            // Example: 20 loaded articles plus a page of 10 gives 30, with
                            // nextPage taken from the response.
                            section.copy(
                                articles = (section.articles + articles.articles).toImmutableList(),
                                nextPage = articles.nextPage,
                                isLoadingPage = false
                            )
                        }
                    }
                } else {
                    section
                }
            }

        val result = state.copy(
            data = state.data.copy(
                tabs = newSections.toImmutableList()
            )
        )
        // No follow-up action or event is produced.
        return result(
            state = result,
            action = null
        )
    }
}
