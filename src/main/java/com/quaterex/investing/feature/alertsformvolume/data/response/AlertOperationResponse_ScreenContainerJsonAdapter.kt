/*
 * Converts AlertOperationResponse.ScreenContainer to and from a JSON object with the single key
 * screen_data. Its value is delegated to the ScreenData adapter fetched from Moshi. Unknown keys
 * are skipped, so extra fields in the reply do not stop parsing.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

public class AlertOperationResponse_ScreenContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertOperationResponse.ScreenContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<AlertOperationResponse.ScreenData?> =
            moshi.adapter(AlertOperationResponse.ScreenData::class.java, emptySet(),
            "screenData")

    override fun fromJson(reader: JsonReader): AlertOperationResponse.ScreenContainer = reader.run {
        beginObject()
        var screenData_ScreenData: AlertOperationResponse.ScreenData? = null
        while (hasNext()) {
            when(selectName(options)) {
                // A missing or null screen_data yields a container holding null; nothing in this
                // object is required.
                0 -> screenData_ScreenData = screenDataAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return AlertOperationResponse.ScreenContainer(screenData_ScreenData)
    }

    /**
     * Needs a non-null container, though its screenData may be null and is passed on to the nested
     * adapter as is.
     */
    override fun toJson(writer: JsonWriter, value_: AlertOperationResponse.ScreenContainer?): Unit =
            writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            beginObject()
            name("screen_data")
            screenDataAdapter.toJson(this, value_.screenData)
            endObject()
        }
    }

    /**
     * Capacity 60 is the exact length: 21 prefix characters, 38 for the nested class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse.ScreenContainer").append(')')
            }
}
