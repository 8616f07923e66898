package app.instrument.pager

import instrument.holdings2.InstrumentHoldingsResponse

/**
 * Sealed: EmptyState, Loaded and UnavailableState are the only pager states.
 */
sealed interface InstrumentPagerState {

    object EmptyState : InstrumentPagerState
    data class Loaded(val data: InstrumentHoldingsResponse) :
        InstrumentPagerState

    object UnavailableState : InstrumentPagerState

}
