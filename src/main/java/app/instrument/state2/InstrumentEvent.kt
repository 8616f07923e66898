/*
 * Events the instrument screen handles, each naming the instrument by id; toString is overridden
 * to give a shorter label than the data class default.
 */
package app.instrument.state2

sealed interface InstrumentEvent {
    data class ScreenLoadEvent(val instrumentId: Long) : InstrumentEvent {
        override fun toString(): String {
            return "ScreenLoad(instrumentId=$instrumentId)"
        }
    }

    data class RefreshAdEvent(val instrumentId: Long) : InstrumentEvent {
        override fun toString(): String {
            return "RefreshAd(instrumentId=$instrumentId)"
        }
    }

}
