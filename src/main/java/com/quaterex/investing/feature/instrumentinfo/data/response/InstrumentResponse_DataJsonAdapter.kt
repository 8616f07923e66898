/*
 * Converts a JSON object holding a single screen_data key to InstrumentResponse.Data and back, and
 * hands the nested value to the ScreenData adapter that Moshi supplies. When reading, the adapter
 * walks the object's keys, keeps only screen_data, and skips every other key along with its value.
 * For example, {"screen_data": {...}, "extra": 1} builds Data from the first key and ignores the
 * second.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<InstrumentResponse.ScreenData> =
        moshi.adapter(InstrumentResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): InstrumentResponse.Data {
        reader.beginObject()
        var screenData: InstrumentResponse.ScreenData? = null
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here straight away with the Kotlin and JSON names. A
                    // repeated screen_data key overwrites the earlier value, so the last one wins.
                    screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenData",
                        "screen_data",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so an object with no screen_data key fails once
        // the whole object has been consumed.
        return InstrumentResponse.Data(
            screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentResponse.Data"})"
}
