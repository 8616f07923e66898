/*
 * Reads and writes Week52HighLowInstrumentData as an object with the keys pair_ID,
 * exchange_is_open and last_timestamp. fromJson fills three nullable locals in whatever order the
 * keys arrive and skips unknown keys. A JSON null throws as soon as it is read, while a key that
 * never appeared throws when the object is constructed. toJson writes the three keys back in a
 * fixed order.
 */
package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class Week52HighLowInstrumentDataJsonAdapter(moshi: Moshi) : JsonAdapter<Week52HighLowInstrumentData>() {

    val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "exchange_is_open", "last_timestamp")

    /**
     * Shared by pair_ID and last_timestamp, since both are JSON numbers read as Long.
     */
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Reads exchange_is_open, the only boolean field.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExchangeOpen")

    override fun fromJson(reader: JsonReader): Week52HighLowInstrumentData {
        // Each local starts as null to mark a key not yet seen; this one follows the JSON key
        // pair_ID, while the property it fills is id.
        var pairID: Long? = null
        var isExchangeOpen: Boolean? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pairID = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "pair_ID", reader)
                1 -> isExchangeOpen = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isExchangeOpen", "exchange_is_open", reader)
                // Uses the same longAdapter as pair_ID at case 0.
                2 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "last_timestamp", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The property name and the JSON key are passed separately, so an error reports both, for
        // example id and pair_ID.
        val result = Week52HighLowInstrumentData(
            id = pairID ?: throw Util.missingProperty("id", "pair_ID", reader),
            isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen", "exchange_is_open", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "last_timestamp", reader),
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: Week52HighLowInstrumentData?) {
        // Null is refused rather than written as JSON null; wrap this adapter with nullSafe to
        // allow it.
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pair_ID")
            longAdapter.toJson(writer, value.id)
            writer.name("exchange_is_open")
            booleanAdapter.toJson(writer, value.isExchangeOpen)
            writer.name("last_timestamp")
            longAdapter.toJson(writer, value.timestamp)
            writer.endObject()
        }
    }

    /**
     * 49 = 21 for the prefix, 27 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("Week52HighLowInstrumentData").append(')')
    }
}
