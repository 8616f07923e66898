package app.instrument.pager

import instrument.holdings2.InstrumentHoldingsResponse

/**
 * Sealed: EmptyState, LoadedState and UnavailableState are the only pager states.
 */
sealed interface InstrumentPagerState {

    object EmptyState : InstrumentPagerState
    data class LoadedState(val data: InstrumentHoldingsResponse) :
        InstrumentPagerState

    object UnavailableState : InstrumentPagerState

}
