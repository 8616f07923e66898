/*
 * Loads the author profile for the navigation data and turns the outcome into an error or a
 * success state. The footer banner tab is picked and a profile view is recorded before loading, so
 * both happen even when the load fails. A first load replaces the whole state, while a load over
 * an existing success state only refreshes the follow state.
 */
package author.profile.reducer

import app.authorprofile.AuthorProfileTab
import app.monitoring.Result
import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ProfileSection
import author.profile.ScreenState
import analysis.author.AuthorProfileTracker
import author.profile.usecase.LoadAuthorProfileUseCase
import author.profile.usecase.AuthorProfileFooterBanner as RefreshFooterBannerUseCase
import errors.ExceptionClassifier

class ScreenLoadReducer(
    private val refreshFooterBannerUseCase: RefreshFooterBannerUseCase,
    private val loadAuthorProfileUseCase: LoadAuthorProfileUseCase,
    private val errorMapper: ExceptionClassifier,
    private val analytics: AuthorProfileTracker,
) : Reducer<AuthorProfileAction.ScreenLoad, ScreenState, AuthorProfileAction, NavigationEvent> {

    override val actionClass = AuthorProfileAction.ScreenLoad::class

    private fun selectFooterBanner(
        currentState: ScreenState,
        action: AuthorProfileAction.ScreenLoad
    ) {
        // On an already loaded screen the banner follows the tab the user has selected. Otherwise
        // the tab from the navigation data is used, falling back to BIO when it is null.
        val tabToShow = if (currentState is ScreenState.Success) {
            when (currentState.data.tabs[currentState.data.selectedTabIndex]) {
                is ProfileSection.ArticlesSection -> AuthorProfileTab.ARTICLES
                is ProfileSection.BioSection -> AuthorProfileTab.BIO
            }
        } else {
            action.navData.tab ?: AuthorProfileTab.BIO
        }
        refreshFooterBannerUseCase.onTabSelected(tabToShow)
    }

    override suspend fun process(
        action: AuthorProfileAction.ScreenLoad,
        currentState: ScreenState
    ): Reducer.Result<ScreenState, AuthorProfileAction, NavigationEvent> {

        selectFooterBanner(currentState, action)
        analytics.trackAuthorProfileView(authorId = action.navData.authorId)

        return when (val result = loadAuthorProfileUseCase.load(action.navData)) {
            is Result.Failure -> {
                next(ScreenState.Error(errorMapper.classify(result.error), action.navData))
            }
            is Result.Success -> {
                // Example: on a loaded screen with the articles tab selected, a load that finds
                // the author now followed keeps the tab, articles and other info and swaps in only
                // the new follow state.
                val newState =
                    if (currentState is ScreenState.Success) {
                        // keep the current state and only take the follow state from the loaded profile
                        currentState.copy(
                            data = currentState.data.copy(
                                info = currentState.data.info.copy(followState = result.value.info.followState)
                            )
                        )
                    } else ScreenState.Success(result.value)
                next(newState)
            }
        }
    }
}
