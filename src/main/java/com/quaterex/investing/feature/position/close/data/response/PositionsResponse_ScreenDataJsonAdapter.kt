/*
 * Reads and writes PositionsResponse.ScreenData, a JSON object whose "positions" member is an
 * array of position objects. The array is decoded by an adapter Moshi builds for List<Position>,
 * which hands each element to the Position adapter that Moshi resolves. A missing or null
 * "positions" throws, and unknown members are skipped.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PositionsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsResponse.ScreenData?>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("positions"))
    /**
     * On the JVM, MutableList::class.java is java.util.List, so the requested type is
     * List<PositionsResponse.Position>.
     */
    private val positionListAdapter: JsonAdapter<List<PositionsResponse.Position>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            PositionsResponse.Position::class.java
        ), emptySet(), "positions"
    )

    override fun fromJson(reader: JsonReader): PositionsResponse.ScreenData {
        reader.beginObject()
        var positions: List<PositionsResponse.Position>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array gives an empty list and passes. Only a JSON null trips the
                    // check below.
                    positions = positionListAdapter.fromJson(reader)
                    if (positions == null) {
                        throw Util.unexpectedNull("positions", "positions", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key, e.g. {} or {"count":0}, ends here. A repeated "positions" key keeps the
        // last list read.
        if (positions == null) {
            throw Util.missingProperty("positions", "positions", reader)
        }
        return PositionsResponse.ScreenData(positions)
    }

    override fun toJson(writer: JsonWriter, value_: PositionsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positions")
        positionListAdapter.toJson(writer, value_.positions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 50 is 21 characters of "GeneratedJsonAdapter(" plus 28 of
        // "PositionsResponse.ScreenData" plus one for ')'.
        val stringBuilder = StringBuilder(50)
        stringBuilder.append("GeneratedJsonAdapter(").append("PositionsResponse.ScreenData").append(')')
        return stringBuilder.toString()
    }
}
