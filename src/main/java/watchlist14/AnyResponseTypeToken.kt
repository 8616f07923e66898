package watchlist14

import app.cache.TypeToken

/**
 * A separate class from AnyTypeToken, though its type argument is identical.
 */
class AnyResponseTypeToken : TypeToken<Any?>() {
}
