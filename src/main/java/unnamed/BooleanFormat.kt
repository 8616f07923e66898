package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * Writing helper of the generated JSON adapters for boolean values.
 */
object BooleanFormat {
    /** Writes the value, then the name of the next one. */
    fun <T> writeThenName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
