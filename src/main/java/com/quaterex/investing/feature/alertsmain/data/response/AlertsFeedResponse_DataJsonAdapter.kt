/*
 * Moshi adapter for AlertsFeedResponse.Data: it reads the screen_data key into ScreenData through
 * an adapter supplied by Moshi and writes it back under the same key.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertsFeedResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertsFeedResponse.Data>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("screen_data")

    /**
     * Resolved once at construction and reused on each fromJson and toJson call.
     */
    private val screenDataAdapter: JsonAdapter<AlertsFeedResponse.ScreenData> =
        moshi.adapter(AlertsFeedResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): AlertsFeedResponse.Data {
        reader.beginObject()

        var screenData: AlertsFeedResponse.ScreenData? = null

        while (reader.hasNext()) {
            // Index -1 means a name not in options; both the name and its value are skipped, so
            // extra fields don't break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A screen_data that is present but null throws unexpectedNull.
                    screenData = screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }
            }
        }

        reader.endObject()

        // If screen_data never appeared, the element fails with missingProperty, and the reader
        // supplies the path for the message.
        return AlertsFeedResponse.Data(
            screenData = screenData
                ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    /**
     * Mirrors fromJson by writing one screen_data key; a null Data throws.
     */
    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse.Data?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AlertsFeedResponse.Data)"
}
