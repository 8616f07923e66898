package app.watchlist3

/**
 * <b>Guest</b> user's watchlist model. It has no <i>key</i> property.
 * */

data class GuestWatchlistModel(
    val name: String,
    val quotes: List<InstrumentModel>
)
