/*
 * MVI store for article content state and events. It passes its set of reducers unchanged to
 * ActionProcessor and adds no behaviour of its own.
 */
package app.store3

import app.article.model.ArticleContentState
import app.article.model.ArticleContentEvent
import app.article.model.ArticleLoadState
import app.mvi.ActionProcessor
import app.mvi.Reducer

class CalendarStore(
    reducers: Set<Reducer<out ArticleContentState, out ArticleLoadState, ArticleContentState, ArticleContentEvent>>
) : ActionProcessor<ArticleLoadState, ArticleContentState, ArticleContentEvent>(reducers)
