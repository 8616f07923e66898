/*
 * Converts AlertsFeedResponse.Data to and from a JSON object whose only recognised key is
 * screen_data. The nested object is parsed by the ScreenData adapter that Moshi supplies. Other
 * keys are skipped along with their values, so extra fields in feed entries do not stop parsing.
 */
package com.quaterex.investing.services.alerts.counter.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AlertsFeedResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertsFeedResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Resolved once when the adapter is constructed and reused for every entry in the data list.
     */
    private val screenDataAdapter: JsonAdapter<AlertsFeedResponse.ScreenData> =
        moshi.adapter(AlertsFeedResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedResponse.Data)"

    override fun fromJson(reader: JsonReader): AlertsFeedResponse.Data {
        var screenData: AlertsFeedResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for screen_data fails here, and the error names both the Kotlin
                // property and the JSON key.
                0 ->
                    screenData = screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenData", "screen_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without screen_data reaches this point with screenData still null, so it
        // throws missingProperty.
        return AlertsFeedResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    /**
     * Writes only screen_data; a null Data is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
