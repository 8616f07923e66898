/*
 * Applies a quote event to the list by id and leaves the field updates to SocketEventMapper. It
 * returns a new immutable list in the same order. If several items share the id, each is updated;
 * if none does, the contents are unchanged.
 */
package markets.mapping

import app.livedata.QuoteLiveData
import instrument.model.InstrumentDataModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Applies socket updates to an immutable instrument list.
class SocketUpdateMapper(
    private val mapper: SocketEventMapper,
) {
    fun applySocketEvents(
        instruments: ImmutableList<InstrumentDataModel>,
        event: QuoteLiveData,
    ): ImmutableList<InstrumentDataModel> =
        instruments
            .map { instrument ->
                if (instrument.id == event.id) {
                    mapper.mapSocketEvent(instrument, event)
                } else {
                    instrument
                }
            }.toImmutableList()
}
