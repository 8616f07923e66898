/*
 * Converts each entry of the sentiment list, an object whose only required key "screen_data" is
 * parsed by the ScreenData adapter obtained from Moshi. Other keys are skipped. A missing or null
 * "screen_data" makes fromJson throw, so every Data it returns holds a ScreenData.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.quaterex.investing.feature.weldetro.data.response.InstrumentSentimentResponse.Data
import com.quaterex.investing.feature.weldetro.data.response.InstrumentSentimentResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentSentimentResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    /**
     * Looked up once when this adapter is built, then reused for every entry read or written.
     */
    private val screenDataAdapter: JsonAdapter<ScreenData> =
        moshi.adapter(
            ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()

        var screenData: ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // If the ScreenData adapter returns null, for example for "screen_data": null,
                // this throws instead of storing null.
                0 -> {
                    screenData =
                        screenDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared. For example, {"other":1} is skipped entirely by the
        // -1 branch and then fails here.
        if (screenData == null) {
            throw Util.missingProperty("screenData", "screen_data", reader)
        }
        return Data(
            screenData = screenData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Data?,
    ) {
        // A null Data is rejected on write. A non-null one always writes its "screen_data" object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)

        writer.endObject()
    }

    /**
     * Capacity 54 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("InstrumentSentimentResponse.Data").append(')') }
}
