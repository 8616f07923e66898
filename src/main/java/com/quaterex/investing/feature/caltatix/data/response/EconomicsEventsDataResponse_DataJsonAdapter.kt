/*
 * Reads and writes the Data wrapper that forms each element of the response's data list. Parsing
 * picks out only "screen_data" and skips every other key. The contents of "screen_data" go to a
 * ScreenData adapter obtained from Moshi. Writing emits that single key.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EconomicsEventsDataResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicsEventsDataResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<EconomicsEventsDataResponse.ScreenData> =
        moshi.adapter(
            EconomicsEventsDataResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): EconomicsEventsDataResponse.Data {
        reader.beginObject()
        var screenData: EconomicsEventsDataResponse.ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This adapter has no null check, unlike the outer one. A missing screen_data key
                // leaves screenData null, which the nullable property allows.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EconomicsEventsDataResponse.Data(
            screenData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EconomicsEventsDataResponse.Data?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        // screen_data is always written, even when screenData is null. In that case the adapter
        // from Moshi is left to write it.
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EconomicsEventsDataResponse.Data)"
}
