/*
 * Binds the generic action processor to financials. It passes the given reducers, typed over
 * FinancialStatementType, FinancialsState and Destination, straight to ActionProcessor and adds no
 * behavior.
 */
package app.financials.state

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.navigation.Destination
import financials.FinancialsState
import instrument.financials.FinancialStatementType

internal class FinancialsStore(
    reducers: Set<Reducer<out FinancialStatementType, out FinancialsState, FinancialStatementType, Destination>>
) : ActionProcessor<FinancialsState, FinancialStatementType, Destination>(reducers)
