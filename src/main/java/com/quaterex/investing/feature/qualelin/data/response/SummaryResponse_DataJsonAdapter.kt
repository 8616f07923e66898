/*
 * Maps each element of the "data" array, an object whose only recognised key is "screen_data", to
 * SummaryResponse.Data, and hands the nested object to the ScreenData adapter that Moshi provides.
 * Reading and writing each stay within one object's braces, so this adapter fits inside the list
 * adapter that SummaryResponseJsonAdapter requests.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [SummaryResponse.Data].
 */
class SummaryResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<SummaryResponse.ScreenData> =
        moshi.adapter(SummaryResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): SummaryResponse.Data {
        var screenData: SummaryResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON key "screen_data" and the Kotlin name screenData differ. Both names are
                // passed when throwing, so a failure can be traced from the payload or from the
                // model.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SummaryResponse.Data(
            screenData = screenData
                ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryResponse.Data?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * 42 = 21 for the prefix + 20 for "SummaryResponse.Data" + 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SummaryResponse.Data").append(')')
    }
}
