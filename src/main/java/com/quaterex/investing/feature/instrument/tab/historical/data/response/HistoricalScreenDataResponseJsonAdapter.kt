/*
 * Reads and writes HistoricalScreenDataResponse as a JSON object with the single required key
 * "screen_data". Parsing of the nested object goes to the HistoricalScreenData adapter looked up
 * from Moshi, so errors raised inside it surface through this adapter's fromJson. Any other key is
 * skipped.
 */
package com.quaterex.investing.feature.instrument.tab.historical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HistoricalScreenDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricalScreenDataResponse>() {
    private val options = JsonReader.Options.of("screen_data")

    /**
     * Looked up once at construction; the nested adapter applies its own required-field checks.
     */
    private val screenDataAdapter: JsonAdapter<HistoricalScreenData> = moshi.adapter(HistoricalScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): HistoricalScreenDataResponse {
        var screenData: HistoricalScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once; an absent key fails only after
                    // endObject.
                    screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HistoricalScreenDataResponse(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    /**
     * The output always contains exactly the screen_data key, whose object is written by the
     * nested adapter.
     */
    override fun toJson(writer: JsonWriter, value: HistoricalScreenDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * 50 is the exact length: 21 characters of prefix, 28 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("HistoricalScreenDataResponse").append(')')
    }
}
