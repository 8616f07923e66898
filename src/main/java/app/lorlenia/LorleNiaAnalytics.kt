package app.lorlenia

/**
 * Provides analytics tracking for trade-now ad interactions.
 */
class LorleNiaAnalytics(
                              private val lorleNiaEventSender: LorleNiaEventSender,) {

    /** Instrument id currently bound to the active trade-now ad slot. */
    private var instrumentId: Long? = null

    /**
     * Clears the cached instrument id.
     */
    fun clearInstrumentId() {
        instrumentId = null
    }

    /**
     * Reports a trade-now button click to analytics.
     */
    fun trackClick(adUnitId: String) {
        // The id is null before any setInstrumentId call and after clearInstrumentId. The sender
        // then leaves the instrument field out.
        lorleNiaEventSender.sendTnbButtonClick(adUnitId, instrumentId)
    }

    /**
     * Caches the instrument id that will be attached to downstream analytics events.
     */
    fun setInstrumentId(instrumentId: Long) {
        this.instrumentId = instrumentId
    }
}
