/*
 * Converts between a JSON object and SentimentsResponse.Data, whose only mapped key is
 * "screen_data", holding a SentimentsResponse.ScreenData. Reading walks the object once, passes
 * that key's value to the Moshi adapter for ScreenData and skips every other key. Writing emits
 * just that one key.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SentimentsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SentimentsResponse.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val nullableScreenDataAdapter: JsonAdapter<SentimentsResponse.ScreenData> =
        moshi.adapter(SentimentsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String = "GeneratedJsonAdapter(SentimentsResponse.Data)"

    override fun fromJson(reader: JsonReader): SentimentsResponse.Data {
        var screenDataResult: SentimentsResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for screen_data fails immediately, and a second screen_data key
                // replaces the first.
                0 -> screenDataResult = nullableScreenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without screen_data fails here, so {"other":1} is rejected even though its key
        // was skipped cleanly.
        return SentimentsResponse.Data(
            screenData = screenDataResult
                ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, instances: SentimentsResponse.Data?) {
        // A null instance is refused rather than written as JSON null, so callers who need that
        // must wrap this adapter with nullSafe().
        instances ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("screen_data")
        nullableScreenDataAdapter.toJson(writer, instances.screenData)
        writer.endObject()
    }
}
