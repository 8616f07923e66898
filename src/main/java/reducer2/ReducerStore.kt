/*
 * Binds the generic action processor to article events, article state and navigation events,
 * handing it the injected reducer set unchanged.
 */
package reducer2

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.ActionProcessor
import app.mvi.Reducer

internal class ReducerStore(
    reducers: Set<Reducer<out ArticleEvent, out ArticleState, ArticleEvent, ArticleNavigationEvent>>
) : ActionProcessor<ArticleState, ArticleEvent, ArticleNavigationEvent>(reducers)
