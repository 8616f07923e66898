/*
 * Groups the top bar's exchange block, value block and watchlist flag.
 */
package app.instrument.contract

data class InstrumentTopAppBarModel(
    val exchange: TopAppBarExchangeModel,
    val value: TopAppBarValueModel,
    val isAddedToWatchlist: Boolean,
)
