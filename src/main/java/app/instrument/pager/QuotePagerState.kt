package app.instrument.pager

import instrument.holdings2.Instrument

/**
 * Sealed: a quote is either empty, loaded with watchlist status, or failed to load.
 */
sealed interface QuotePagerState {
    object EmptyQuoteState : QuotePagerState
    /**
     *  The quote has been loaded.
     *  @param quoteComponent The loaded quote data.
     *  @param isInstrumentsInUserWatchlist Whether the instrument is in the user's watchlist.
     */
    data class LoadedQuoteState(
        val quoteComponent: Instrument,
        val isInstrumentsInUserWatchlist: Boolean,
    ) : QuotePagerState

    object FailedQuoteState : QuotePagerState
}
