package watchlist14

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type argument readable at runtime despite erasure.
 */
class GuestWatchlistResponseDataTypeToken : TypeToken<GetGuestWatchlistResponseData>()
