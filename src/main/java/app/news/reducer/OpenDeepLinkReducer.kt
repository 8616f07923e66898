/*
 * Handles OpenNewsTab by leaving the state unchanged and emitting an OpenDeepLink event whose URL
 * the builder makes for the action's instrument and the NEWS tab.
 */
package app.news.reducer

import app.mvi.Reducer
import app.news.navigation2.ArticleNavigationEvent
import app.news.navigation2.ArticleNavigationEvent.OpenDeepLink
import app.state3.InstrumentItemsState
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import newsbanner.NewsOverviewAction
import newsbanner.NewsOverviewAction.OpenNewsTab

class OpenDeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder
) : Reducer<OpenNewsTab, InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent> {

    override val actionClass = OpenNewsTab::class

    override suspend fun process(
        action: OpenNewsTab,
        state: InstrumentItemsState
    ): Reducer.Result<InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent> =
        Reducer.Result(
            state = state,
            event = OpenDeepLink(deepLinkFactory.buildTabUrl(action.instrumentId, InstrumentTab.NEWS))
        )
}
