/*
 * Applies an exchange open or closed update to the clock status of every instrument on that
 * exchange, leaving other instruments as the same objects. It works on a Success state and
 * rebuilds sections and instrument lists as immutable lists.
 */
package instrument.components.reducer

import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.instrument.state.InstrumentViewEvent
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import status.InstrumentStatus as ItemStatus

class ItemStatusReducer : Reducer<InstrumentViewEvent.ExchangeUpdate, InstrumentState.Success, InstrumentViewEvent, InstrumentNavigationEvent?> {

    override val actionClass = InstrumentViewEvent.ExchangeUpdate::class

    override suspend fun process(action: InstrumentViewEvent.ExchangeUpdate, state: InstrumentState.Success): Reducer.Result<InstrumentState.Success, InstrumentViewEvent, InstrumentNavigationEvent?> = next(
        nextState = state.copy(
            sections = state.sections.map { section ->
                section.copy(
                    instruments = section.instruments.map { instrument ->
                        if (instrument.exchangeId == action.data.exchangeId) {
                            // Example: an update with exchangeId 5 and isOpen false sets
                            // clockResId to CLOSED on each instrument with exchangeId 5, in every
                            // section.
                            val statusResId =
                                if (action.data.isOpen) ItemStatus.OPEN else ItemStatus.CLOSED

                            instrument.copy(clockResId = statusResId)
                        } else {
                            instrument
                        }
                    }.toImmutableList()
                )
            }.toImmutableList()
        )
    )
}
