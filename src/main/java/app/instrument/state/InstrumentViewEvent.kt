/*
 * Inputs the instrument screen reacts to: a first load or a reload by instrument id, live quote
 * and exchange data, and a background reset or click on one instrument row.
 */
package app.instrument.state

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface InstrumentViewEvent
{
	data class ScreenLoad(val instrumentId: Long) : InstrumentViewEvent

	data class SocketUpdate(val data: QuoteLiveData) : InstrumentViewEvent

	data class ExchangeUpdate(val data: ExchangeLiveData) : InstrumentViewEvent

	data class Reload(val instrumentId: Long) : InstrumentViewEvent

	data class ResetBackground(val instrumentId: Long) : InstrumentViewEvent

	data class InstrumentClicked(val instrumentId: Long) : InstrumentViewEvent
}
