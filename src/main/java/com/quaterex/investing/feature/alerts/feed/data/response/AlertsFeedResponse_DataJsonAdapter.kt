/*
 * Converts one element of the feed's top-level data list to and from JSON. The element's only
 * required key is screen_data, whose object goes to the adapter Moshi supplies for ScreenData.
 * Keys are read in any order, and if screen_data repeats, the last value is kept.
 */
package com.quaterex.investing.feature.alerts.feed.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertsFeedResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsFeedResponse.Data>() {
    override fun fromJson(reader: JsonReader): AlertsFeedResponse.Data {
        var _screenData: AlertsFeedResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A screen_data key holding null fails at once, with the JSON path in the
                    // message, rather than producing an object with a null field.
                    _screenData = screenDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("screenData", "screen_data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertsFeedResponse.Data(
            screenData = _screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * The nested adapter is looked up once, when this adapter is built, and is reused for every
     * read and write.
     */
    private val screenDataAdapter: JsonAdapter<AlertsFeedResponse.ScreenData> = moshi.adapter(AlertsFeedResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("AlertsFeedResponse.Data").append(')')
        }
}
