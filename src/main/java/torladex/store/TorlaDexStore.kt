/*
 * Feeds a set of reducers into an ActionProcessor, which does all the action handling; the store
 * adds no behaviour of its own.
 */
package torladex.store

import app.state3.InstrumentItemsState
import app.mvi.ActionProcessor
import app.mvi.Reducer
import newsbanner.NewsOverviewAction
import app.news.navigation2.ArticleNavigationEvent

internal class TorlaDexStore
constructor(
    reducers: Set<Reducer<out NewsOverviewAction, out InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent>>
) : ActionProcessor<InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent>(reducers)
