/*
 * Converts MostActiveInstrumentData to and from a JSON object keyed pair_ID, exchange_is_open and
 * last_timestamp. Values are gathered into nullable locals while the object is read. The data
 * class is built only after endObject, so every key must be present and non-null, or an exception
 * names the missing field. In both directions, one Long adapter serves pair_ID and last_timestamp,
 * and one Boolean adapter serves exchange_is_open.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MostActiveInstrumentDataJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveInstrumentData>() {
    val options: Options = Options.of("pair_ID", "exchange_is_open", "last_timestamp")
    val pairIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    val isExchangeOpenAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExchangeOpen")
    override fun fromJson(reader: JsonReader): MostActiveInstrumentData {
        reader.beginObject()
        var pairId: Long? = null
        var isExchangeOpen: Boolean? = null
        var timestamp: Long? = null
        while (reader.hasNext()) {
            // A key outside the three options yields -1 and is dropped together with its value; a
            // repeated known key overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> pairId = pairIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
                1 -> isExchangeOpen = isExchangeOpenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExchangeOpen", "exchange_is_open", reader)
                // last_timestamp also goes through pairIdAdapter, which is a plain Long adapter
                // with nothing specific to ids, so both Long fields parse the same way.
                2 -> timestamp = pairIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "last_timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MostActiveInstrumentData(
                id = pairId ?: throw Util.missingProperty("id", "pair_ID", reader),
                isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen", "exchange_is_open", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "last_timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MostActiveInstrumentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        pairIdAdapter.toJson(writer, value_.id)
        writer.name("exchange_is_open")
        isExchangeOpenAdapter.toJson(writer, value_.isExchangeOpen)
        writer.name("last_timestamp")
        pairIdAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * Capacity 46 is the 21-character prefix, plus the 24-character class name, plus one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("MostActiveInstrumentData").append(')') }
}
