package watchlist14

import com.google.gson.reflect.TypeToken

/**
 * A separate class from AnyTypeToken, though its type argument is identical.
 */
class AnyResponseTypeToken : TypeToken<Any?>() {
}
