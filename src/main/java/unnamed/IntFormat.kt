package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * Writing helper of the generated JSON adapters for int values.
 */
object IntFormat {
    /** Writes the object's last value and closes the object. */
    fun <T> writeLast(value: T, adapter: JsonAdapter<T>, writer: JsonWriter) {
        adapter.toJson(writer, value)
        writer.endObject()
    }
}
