/*
 * Converts LoadItemsRequest to and from JSON with Moshi. fromJson reads timestamp and action into
 * locals and skips other keys. Because action is the second constructor parameter, its presence is
 * tracked in bit 1 of a mask, and when it is absent the cached reflective constructor supplies
 * "getitems". toJson writes timestamp, then action.
 */
package com.quaterex.investing.feature.saveditems.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [LoadItemsRequest].
 */
class LoadItemsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoadItemsRequest>() {
    private val options = JsonReader.Options.of("timestamp", "action")
    /**
     * Adapter for primitive long, so a JSON number is read as a Long, and a JSON null is caught by
     * the elvis throw in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): LoadItemsRequest {
        var timestamp: Long? = null
        var action: String? = null
        // Each set bit marks a parameter still awaiting its default, and -1 starts with all of
        // them set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    // Clearing bit 1 (value 2) from -1 gives -3, whereas -2 would clear the
                    // timestamp bit instead.
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"timestamp":5} leaves mask at -1, so the else branch passes action as null and
        // the mask makes the constructor use "getitems".
        return if (mask == -3) {
            LoadItemsRequest(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                action = action as String
            )
        } else {
            // The default constructor fills in "action" when it was absent
            constructor().newInstance(
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                action,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoadItemsRequest?) {
        // Null input throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoadItemsRequest)"

    @Volatile
    private var cachedConstructor: Constructor<LoadItemsRequest>? = null

    private fun constructor(): Constructor<LoadItemsRequest> {
        var result = cachedConstructor
        if (result == null) {
            // Parameter list of the synthetic default-arguments constructor: primitive long,
            // String, the int mask and the marker, whose argument is null.
            result = LoadItemsRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            cachedConstructor = result
        }
        return result
    }
}
