/*
 * Typed ActionProcessor that dispatches feed actions to the registered set of reducers.
 */
package app.news.reducers

import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer

internal typealias ArticleActionProcessor = ActionProcessor<ArticlesState, ArticleEvent, OpenEvent>

/**
 * Dispatches actions to reducers
 */
internal class MainReducer(
    reducers: Set<Reducer<ArticleEvent, ArticlesState, ArticleEvent, OpenEvent>>,
) : ArticleActionProcessor(reducers)
