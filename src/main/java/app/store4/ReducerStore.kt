/*
 * Specialises ActionProcessor for analysis, so the given reducers handle AnalysisIntent against
 * AnalysisLoadState and emit AnalysisNavigationAction.
 */
package app.store4

import analysis.navigation2.AnalysisNavigationAction
import analysis.state.AnalysisLoadState
import app.instrument.analysis.AnalysisIntent
import app.mvi.ActionProcessor
import app.mvi.Reducer

internal class ReducerStore(reducers: Set<Reducer<out AnalysisIntent, out AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction>>) :
    ActionProcessor<AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction>(reducers)
