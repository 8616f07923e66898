/*
 * Gathers the bonds screen's reducers into one ActionProcessor. @JvmSuppressWildcards keeps the
 * set's generated Java signature free of wildcards.
 */
package bonds.reducer

import app.broker.model.BrokerCommand
import app.broker.model.ScreenEvent
import app.broker.model.ScreenState
import app.mvi.ActionProcessor
import app.mvi.Reducer

internal class BondsReducer(
    reducers: Set<@JvmSuppressWildcards Reducer<out ScreenEvent, out ScreenState, ScreenEvent, BrokerCommand>>
) : ActionProcessor<ScreenState, ScreenEvent, BrokerCommand>(reducers)
