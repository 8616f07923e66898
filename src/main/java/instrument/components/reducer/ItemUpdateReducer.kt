/*
 * Merges a socket quote update into the matching instrument through InstrumentQuoteMapper and
 * rebuilds the sections as immutable lists. All other instruments stay unchanged.
 */
package instrument.components.reducer

import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.instrument.state.InstrumentViewEvent
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import instrument.components.mapper.InstrumentQuoteMapper

class ItemUpdateReducer(
    private val mapper: InstrumentQuoteMapper,
) : Reducer<InstrumentViewEvent.SocketUpdate, InstrumentState.Success, InstrumentViewEvent, InstrumentNavigationEvent?> {

    override val actionClass = InstrumentViewEvent.SocketUpdate::class

    /**
     * The type arguments of next are given explicitly because the return type is not declared and
     * is inferred from this expression.
     */
    override suspend fun process(action: InstrumentViewEvent.SocketUpdate, state: InstrumentState.Success) = next<InstrumentState.Success, InstrumentViewEvent>(
        nextState = state.copy(
            sections = state.sections.map { section ->
                section.copy(
                    instruments = section.instruments.map { instrument ->
                        if (instrument.id == action.data.id) {
                            // The mapper decides how the payload is merged, and its result takes
                            // the instrument's place, so the order within the section is kept.
                            mapper.updateInstrument(instrument, action.data)
                        } else {
                            instrument
                        }
                    }.toImmutableList()
                )
            }.toImmutableList()
        )
    )
}
