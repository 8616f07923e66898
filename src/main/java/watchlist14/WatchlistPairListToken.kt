package watchlist14

import app.cache.GenericTypeToken

/**
 * Subclassing keeps the full ArrayList element type in class metadata despite erasure.
 */
class WatchlistPairListToken : GenericTypeToken<ArrayList<WatchlistDataScreenResponse2>>()
