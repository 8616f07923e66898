package watchlist14

import app.cache.TypeToken

/**
 * Type argument Any? leaves the payload untyped, so callers cast it themselves.
 */
class AnyTypeToken : TypeToken<Any?>() {
}
