/*
 * Reads and writes Symbol as a JSON object with keys locked and value, using Moshi adapters
 * obtained once when this adapter is built. Unlike Sector, value here is required: fromJson throws
 * if it is absent or null, just as it does for locked. Unknown keys are skipped, and toJson emits
 * both keys in a fixed order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SymbolJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Symbol>() {
    /**
     * Positions give selectName's result: 0 for locked, 1 for value, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Symbol {
        var _reader_locked: Boolean? = null
        var _reader_value: String? = null
        // Duplicate keys are not rejected; the last occurrence wins because each branch reassigns
        // its local.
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
                    _reader_value = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"value":"X"} with no locked throws here, while
        // {"locked":false,"value":"X","extra":1} yields Symbol(false, "X") after skipping extra.
        return Symbol(
            _reader_locked ?: throw missingProperty("locked", "locked", reader),
            _reader_value ?: throw missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Symbol?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(Symbol)"

}
