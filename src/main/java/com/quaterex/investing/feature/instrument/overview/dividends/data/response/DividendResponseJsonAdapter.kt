/*
 * Reads and writes DividendResponse with Moshi. The cursor may be absent, while data must be
 * present and non-null, and each of its elements is read through the list adapter Moshi resolves
 * for DividendData.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DividendResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividendResponse>() {
    private val options = JsonReader.Options.of("cursor", "data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cursor")

    /**
     * Types.newParameterizedType builds the List<DividendData> type so that Moshi can supply a
     * list adapter for it.
     */
    private val listAdapter = moshi.adapter<List<DividendData>>(Types.newParameterizedType(List::class.java,
        DividendData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): DividendResponse {
        var cursor: String? = null
        var data_: List<DividendData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike for data: cursor stays null if the key is
                // absent or the adapter returns null.
                0 -> cursor = stringAdapter.fromJson(reader)
                1 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty data list is accepted; only an absent data key throws here.
        return DividendResponse(cursor = cursor, data = data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: DividendResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 38 equals 21 for the prefix, 16 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DividendResponse").append(')')
        }
}
