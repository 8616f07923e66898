/*
 * Converts between a JSON object holding a "positions" array and PositionsResponse.ScreenData. The
 * array is handled by a List<Position> adapter taken from Moshi, which relies on whatever Position
 * adapter that instance supplies. Other keys are skipped on read and never written.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse.Position
import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PositionsResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("positions")

    /**
     * The list type is built with Types.newParameterizedType because a plain class literal for
     * List would lose the Position element type at run time.
     */
    private val listOfPositionAdapter =
        moshi.adapter<List<Position>>(
            Types.newParameterizedType(
                List::class.java,
                Position::class.java,
            ),
            kotlin.collections.emptySet(),
            "positions",
        )

    override fun toString(): String {
        val result =
            buildString(50) {
                append("GeneratedJsonAdapter(")
                append("PositionsResponse.ScreenData")
                append(')')
            }
        return result
    }

    override fun fromJson(reader: JsonReader): ScreenData {
        reader.beginObject()
        var positions: List<Position>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null array throws, naming both the property and the key; an empty array is
                // accepted as an empty list.
                0 -> {
                    positions =
                        this.listOfPositionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "positions",
                                "positions",
                                reader,
                            )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "positions" appears twice, the later array replaces the earlier; if it never appears,
        // this throws after the object is closed.
        return ScreenData(positions = positions ?: throw Util.missingProperty("positions", "positions", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScreenData?,
    ): Unit =
        writer.run {
            if (value == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )
            }
            beginObject()
            name("positions")
            this@PositionsResponse_ScreenDataJsonAdapter.listOfPositionAdapter.toJson(
                writer,
                value.positions,
            )
            endObject()
        }
}
