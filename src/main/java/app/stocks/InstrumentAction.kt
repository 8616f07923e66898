/*
 * A sealed set of six instrument actions, so a when expression over it can be exhaustive. The
 * cases carry instrument ids, a price or a stocks screen section, and two carry nothing.
 */
package app.stocks

sealed interface InstrumentAction {
    data object SubscribeToSocket : InstrumentAction
    data class OpenFairValue(val instrumentId: Long, val price: Float) : InstrumentAction
    data object OpenProLp : InstrumentAction
    data class OpenInstrument(val instrumentId: Long) : InstrumentAction
    data class OpenSection(val section: StocksScreenData.ScreenSection.StockList) : InstrumentAction
    data class OpenProSection(val section: StocksScreenData.ScreenSection.ProSection) : InstrumentAction
}
