/*
 * Converts Sector objects to and from JSON objects with keys locked and value, handing each field
 * to a Moshi adapter fetched once at construction. Reading accepts keys in any order, skips
 * unknown keys and fails when locked is absent or null, while value may be missing or null.
 * Writing emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SectorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Sector>() {
    /**
     * Key table for selectName: index 0 is locked, 1 is value, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Sector {
        var _reader_locked: Boolean? = null
        var _reader_value: String? = null
        // A repeated key overwrites the earlier value, because each branch simply reassigns its
        // local; value stays null whether its key is missing or explicitly null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _reader_locked = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "locked",
                        "locked",
                        reader
                    )
                }
                1 -> {
                    _reader_value = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key, even when the skipped value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sector(
            _reader_locked ?: throw missingProperty("locked", "locked", reader),
            _reader_value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Sector?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value_.locked)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Sector)"

}
