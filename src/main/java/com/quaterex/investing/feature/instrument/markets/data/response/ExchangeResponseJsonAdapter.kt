/*
 * Reads and writes ExchangeResponse as a JSON object with keys "id" and "short_name" through
 * Moshi. fromJson collects each known key into a local variable and skips the rest. It then builds
 * the object with the plain constructor when short_name was seen, or with the defaults constructor
 * and a bit mask when it was not. toJson writes both keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExchangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeResponse>() {
    /**
     * Filled on first use of the defaults path and reused after that; volatile so a constructor
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ExchangeResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("id", "short_name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "shortName")

    override fun fromJson(reader: JsonReader): ExchangeResponse {
        var id: Int? = null
        var shortName: String? = null
        // Bit 1 cleared when short_name is present, so its default value is not applied
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for id, 1 for short_name) or -1 for
            // any other key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    shortName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with short_name present, mask becomes -1 and 0xfffffffd, which equals
        // 0xfffffffd, so the direct constructor runs; with it absent, mask stays -1 and its set
        // bit 1 makes the defaults constructor use null.
        if (mask == 0xfffffffd.toInt()) {
            return ExchangeResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shortName = shortName
            )
        }
        // Uses the synthetic defaults constructor so that missing properties take their default values
        val localConstructor: Constructor<ExchangeResponse> = this.constructorRef
            ?: ExchangeResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            shortName,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ExchangeResponse").append(')')
    }
}
