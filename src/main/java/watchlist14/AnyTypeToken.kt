package watchlist14

import com.google.gson.reflect.TypeToken

/**
 * Type argument Any? leaves the payload untyped, so callers cast it themselves.
 */
class AnyTypeToken : TypeToken<Any?>() {
}
