package watchlist14

import app.cache.TypeToken

/**
 * The subclass keeps the list element type, otherwise erased at runtime.
 */
class GuestWatchlistInstrumentsDataListTypeToken : TypeToken<List<GuestWatchlistInstrumentsDataResponse>>()
