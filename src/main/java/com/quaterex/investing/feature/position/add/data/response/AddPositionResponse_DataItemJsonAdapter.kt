/*
 * Reads and writes one entry of the response's data array, mapping "screen_ID" to a string and
 * "screen_data" to ScreenData through its own adapter. If either key is missing or set to JSON
 * null, fromJson throws. Extra keys are ignored.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddPositionResponse_DataItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddPositionResponse.DataItem>() {

    /**
     * Index 0 is "screen_ID" and index 1 is "screen_data". Matching is exact, so a key spelled
     * "screen_id" counts as unknown, is skipped, and then fails as missing.
     */
    private val options = JsonReader.Options.of("screen_ID", "screen_data")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "screenId")
    private val screenDataAdapter =
        moshi.adapter<AddPositionResponse.ScreenData>(AddPositionResponse.ScreenData::class.java, emptySet(), "screenData")

    /**
     * The capacity of 50 is the length of the result: 21 + 28 + 1.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AddPositionResponse.DataItem").append(')')
    }

    override fun fromJson(reader: JsonReader): AddPositionResponse.DataItem {
        var screenId: String? = null
        var screenData: AddPositionResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenId", "screen_ID", reader)
                1 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"screen_ID":"a","screen_data":{"portfolio_limit":3}} gives DataItem("a",
        // ScreenData(3)). If "screen_data" is dropped, a missing-property error is thrown here,
        // after the whole object has been read.
        return AddPositionResponse.DataItem(
            screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPositionResponse.DataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value_.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
