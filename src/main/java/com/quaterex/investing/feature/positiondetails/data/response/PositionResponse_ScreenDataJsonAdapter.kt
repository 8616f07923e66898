/*
 * Converts PositionResponse.ScreenData, which pairs a "positionType" string with a "positions"
 * array, to and from JSON. The array is handled by a List<Position> adapter that Moshi builds from
 * the parameterised type, and that adapter passes each element to the adapter Moshi resolves for
 * Position. Both keys are required and non-null, and any other key is skipped.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PositionResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<PositionResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("positionType", "positions")

    private val positionTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "positionType")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    private val positionsAdapter: JsonAdapter<List<PositionResponse.Position>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PositionResponse.Position::class.java), emptySet(), "positions")

    override fun fromJson(reader: JsonReader): PositionResponse.ScreenData {
        reader.beginObject()
        var positionType: String? = null
        var positions: List<PositionResponse.Position>? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> positionType = positionTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("positionType", "positionType", reader)

                // An empty array passes and yields an empty list, so only null or a missing key
                // fail.
                1 -> positions = positionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("positions", "positions", reader)
            }
        }
        reader.endObject()
        // positionType is checked before positions, so an object missing both keys reports
        // "positionType".
        return PositionResponse.ScreenData(
            positionType = positionType ?: throw Util.missingProperty("positionType",
                "positionType", reader),
            positions = positions ?: throw Util.missingProperty("positions", "positions",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positionType")
        positionTypeAdapter.toJson(writer, value_.positionType)
        writer.name("positions")
        // The list is written back as a JSON array by the same list adapter used for reading.
        positionsAdapter.toJson(writer, value_.positions)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the 21-character prefix, the 27-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("PositionResponse.ScreenData").append(')') }
}
