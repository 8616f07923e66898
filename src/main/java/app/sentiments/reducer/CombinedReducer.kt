/*
 * Hands the injected set of sentiment reducers to ActionProcessor; @JvmSuppressWildcards keeps
 * that set's element type free of Java wildcards.
 */
package app.sentiments.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.sentiment.NavigationEvent
import app.sentiment.SentimentEvent
import app.sentiment.SentimentsState

class CombinedReducer(
    reducers: Set<@JvmSuppressWildcards Reducer<SentimentEvent, SentimentsState, SentimentEvent, NavigationEvent>>
) : ActionProcessor<SentimentsState, SentimentEvent, NavigationEvent>(reducers)
