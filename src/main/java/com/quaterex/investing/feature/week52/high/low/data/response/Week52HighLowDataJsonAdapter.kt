package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

/**
 * Reads and writes Week52HighLowData as an object with the single key screen_data. Its value is
 * delegated to the Week52HighLowScreenData adapter obtained from the same Moshi instance. Any
 * other key is skipped along with its value. The result is built only after the whole JSON object
 * has been consumed.
 */
internal class Week52HighLowDataJsonAdapter(moshi: Moshi) : JsonAdapter<Week52HighLowData>() {

    /**
     * Index 0 here is the only case handled in fromJson; any other key yields -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    val screenDataAdapter: JsonAdapter<Week52HighLowScreenData?> = moshi.adapter(Week52HighLowScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): Week52HighLowData {
        var screenData: Week52HighLowScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a key that is absent is caught after
                // the loop instead.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed after the loop so that the reader stops past the closing brace for
        // the list adapter that calls this one.
        reader.endObject()
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return Week52HighLowData(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Week52HighLowData?) {
        // Null is refused, so a nullable use needs nullSafe.
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("screen_data")
            screenDataAdapter.toJson(writer, value.screenData)
            writer.endObject()
        }
    }

    /**
     * 39 = 21 for the prefix, 17 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Week52HighLowData").append(')')
    }
}
