package watchlist14

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the full ArrayList element type in class metadata despite erasure.
 */
class WatchlistPairListToken : TypeToken<ArrayList<WatchlistDataScreenResponse>>()
