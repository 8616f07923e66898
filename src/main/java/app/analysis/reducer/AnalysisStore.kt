/*
 * Collects the analysis screen's reducers into an ActionProcessor typed on ContentState,
 * AnalysisAction and AnalysisEvent, and adds no behaviour of its own.
 */
package app.analysis.reducer

import app.analysis.state.AnalysisAction
import app.analysis.state.AnalysisEvent
import app.analysis.state.ContentState
import app.mvi.ActionProcessor
import app.mvi.Reducer

class AnalysisStore(
    reducers: Set<Reducer<out AnalysisAction, out ContentState, AnalysisAction, AnalysisEvent>>,
) : ActionProcessor<ContentState, AnalysisAction, AnalysisEvent>(reducers)
