package instrument.contracts.ui

import instrument.state.InstrumentEffect as SelbeRelEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * This object holds no state, so one shared instance serves every collection.
 */
object ContractsEventSink : FlowCollector<SelbeRelEffect> {
    // Effects are consumed without any reaction.
    override suspend fun emit(effect: SelbeRelEffect) {}
}
