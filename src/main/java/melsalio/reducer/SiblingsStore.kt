/*
 * Passes the sibling reducers to ActionProcessor unchanged; each reducer's actionClass names the
 * intent it handles.
 */
package melsalio.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import siblings.model.FeedbackIntent
import siblings.model.SiblingsIntent
import siblings.model.SiblingsState

internal class SiblingsStore(
    reducers: Set<Reducer<out SiblingsIntent, SiblingsState, SiblingsIntent, FeedbackIntent>>,
) : ActionProcessor<SiblingsState, SiblingsIntent, FeedbackIntent>(reducers)
