/*
 * Rebuilds an instrument list after an exchange open or close event. It returns a new immutable
 * list in the same order. Only instruments on that exchange get a new clock status.
 */
package markets.mapping

import app.livedata.ExchangeLiveData
import instrument.model.InstrumentDataModel
import status.InstrumentStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Applies market status events.
class InstrumentEventUpdater {
    fun applyMarketEvent(
        instruments: List<InstrumentDataModel>,
        event: ExchangeLiveData,
    ): ImmutableList<InstrumentDataModel> {
        return instruments.map { instrument ->
            if (instrument.exchange == event.exchangeId) {
                instrument.copy(
                    clockResId =
                        if (event.isOpen) {
                            InstrumentStatus.OPEN
                        } else {
                            InstrumentStatus.CLOSED
                        },
                )
            } else {
                instrument
            }
        }.toImmutableList()
    }
}
