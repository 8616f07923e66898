/*
 * Converts each entry of the add-alert "data" array to and from JSON, delegating the nested
 * "screen_data" object to the ScreenData adapter obtained from Moshi. Unlike the top-level reply,
 * nothing here is required: a missing screen_data key yields an entry with null screenData.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddAlertResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AddAlertResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<AddAlertResponse.ScreenData?> =
            moshi.adapter(AddAlertResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AddAlertResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAlertResponse.Data {
        var screenData: AddAlertResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Assigned without a null check, unlike the top-level data key, since screenData
                // is nullable.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddAlertResponse.Data(
            screenData = screenData
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddAlertResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // screen_data is written even when screenData is null, so the output always carries the
        // key.
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
