package watchlist14

import app.cache.TypeToken

/**
 * Subclassing keeps the generic type argument readable at runtime despite erasure.
 */
class GuestWatchlistResponseDataTypeToken : TypeToken<GetGuestWatchlistResponseData>()
