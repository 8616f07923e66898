/*
 * Handles a screen-load action. It always records the screen view and refreshes the footer banner
 * first. It then either keeps an already loaded state or fetches the first article page. The page
 * is mapped into a success state, and a failure becomes a classified error state.
 */
package analysis.reducer

import analytics7.AnalyticsTracker
import app.analysis.articles.LoadArticlesPageUseCase
import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.footer.FooterBannerManager
import app.mvi.Reducer
import app.monitoring.Result
import app.screens2.ScreenNames
import articles3.ArticlesAdMapper
import errors.ExceptionClassifier

internal class ScreenLoadReducer(
    private val errorMapper: ExceptionClassifier,
    private val useCase: LoadArticlesPageUseCase,
    private val analytics: AnalyticsTracker,
    private val mapper: ArticlesAdMapper,
    private val footerBannerManager: FooterBannerManager
) : Reducer<UiEvent.ScreenLoad, LoadState, UiEvent, NavEvent> {

    /**
     * Lets the MVI machinery send only ScreenLoad actions to this reducer.
     */
    override val actionClass = UiEvent.ScreenLoad::class

    override suspend fun process(
        action: UiEvent.ScreenLoad,
        state: LoadState,
    ): Reducer.Result<LoadState, UiEvent, NavEvent> {
        // Tracking and the banner refresh run before the state check, so they happen even when
        // cached data is reused.
        analytics.trackScreenView(action.navData.screenId)
        footerBannerManager.refreshBanner(ScreenNames.getName(action.navData.screenId)) {
            setScreenId(action.navData.screenId)
            setSecondLevel("analysis")
        }

        // Already loaded and no refetch requested: keep the current state
        if (state is LoadState.Success && !state.data.isRefreshing) {
            return toResult(state, null)
        }

        // The page is fixed at 1, so a reload always restarts from the first page. On failure the
        // error state keeps the action's navData next to the classified error type.
        return when (val result = useCase.load(action.navData.screenId, 1)) {
            is Result.Success -> toResult(
                LoadState.Success(
                    data = mapper.mapNavData(page = result.value, navData = action.navData)
                ),
                null
            )
            is Result.Failure -> toResult(
                LoadState.Error(
                    errorType = errorMapper.classify(result.error),
                    navData = action.navData
                ),
                null
            )
        }
    }
}
