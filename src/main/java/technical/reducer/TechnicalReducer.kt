/*
 * Combines the technical screen's reducers into one action processor by handing the whole set to
 * ActionProcessor.
 */
package technical.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.technical2.TechnicalEvent
import app.technical2.TechnicalNavigation
import app.technical2.TechnicalState

class TechnicalReducer(
    reducers: Set<Reducer<TechnicalEvent, TechnicalState, TechnicalEvent, TechnicalNavigation>>,
) : ActionProcessor<TechnicalState, TechnicalEvent, TechnicalNavigation>(reducers)
