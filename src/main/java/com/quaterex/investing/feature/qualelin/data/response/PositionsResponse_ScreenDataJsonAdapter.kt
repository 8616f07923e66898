/*
 * Converts a JSON object holding a "positions" array to and from PositionsResponse.ScreenData,
 * handing the array to a list adapter obtained from Moshi. Reading keeps the one known key, skips
 * all others and builds the object only after the closing brace. Writing emits a single
 * "positions" entry.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [PositionsResponse.ScreenData].
 */
class PositionsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("positions")

    private val positionsAdapter: JsonAdapter<List<PositionsResponse.Position>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PositionsResponse.Position::class.java,
            ),
            emptySet(),
            "positions",
        )

    override fun fromJson(reader: JsonReader): PositionsResponse.ScreenData {
        var positions: List<PositionsResponse.Position>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "positions" and -1 for any other key. A repeated
            // "positions" key overwrites the earlier value, and an explicit JSON null throws
            // instead of being stored.
            when (reader.selectName(options)) {
                0 -> positions = positionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("positions", "positions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, this throws, so ScreenData is never built with a null list.
        return PositionsResponse.ScreenData(
            positions = positions
                ?: throw Util.missingProperty("positions", "positions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PositionsResponse.ScreenData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("positions")
        positionsAdapter.toJson(writer, value.positions)
        writer.endObject()
    }

    /**
     * The capacity 50 is the 21 characters of "GeneratedJsonAdapter(", plus 28 for the class name,
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PositionsResponse.ScreenData").append(')')
    }
}
