/*
 * Groups the injected fair value reducers into one action processor over LoadState, actions and
 * effects. The class has no body of its own, so all dispatch comes from ActionProcessor.
 */
package instrument.sort

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState

class ToplistReducerStore constructor(
    reducers: Set<Reducer<out FairValueAction, out LoadState, FairValueAction, FairValueEffect>>
) : ActionProcessor<LoadState, FairValueAction, FairValueEffect>(reducers)
