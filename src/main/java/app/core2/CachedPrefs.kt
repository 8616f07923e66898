package app.core2

import java.util.concurrent.ConcurrentHashMap

/**
 * Lists too large for a fragment's arguments, kept in memory under a key that the arguments carry
 * instead. One instance for the whole app, so a value put by one screen is read by the next.
 */
class CachedPrefs {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    /** The value stored under key, or defaultValue when the key is null or holds nothing. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String?, defaultValue: T): T = key?.let { values[it] as T? } ?: defaultValue

    fun remove(key: String?) {
        if (key != null) values.remove(key)
    }
}
