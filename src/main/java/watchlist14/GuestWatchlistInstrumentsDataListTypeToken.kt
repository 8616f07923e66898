package watchlist14

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the list element type, otherwise erased at runtime.
 */
class GuestWatchlistInstrumentsDataListTypeToken : TypeToken<List<GuestWatchlistInstrumentsDataResponse>>()
