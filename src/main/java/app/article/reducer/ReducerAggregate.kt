package app.article.reducer

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.ActionProcessor
import app.mvi.Reducer

/**
 * The analysis article's store: each ArticleEvent goes to the one reducer of the list that handles its class.
 */
class ReducerAggregate(
    reducers: List<Reducer<out ArticleEvent, out ArticleState, ArticleEvent, ArticleEffect>>,
) : ActionProcessor<ArticleState, ArticleEvent, ArticleEffect>(reducers.toSet())
