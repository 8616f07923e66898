/*
 * Converts SaveAlertResponse.ScreenContainer to and from JSON, reading and writing only the
 * "screen_data" key. Its object is handed to the ScreenData adapter that Moshi resolves when this
 * adapter is built. The list adapter for "data" comes here for each array element, so every
 * element must be a JSON object or beginObject fails.
 */
package com.quaterex.investing.feature.alertsformpercent.data.response

import com.quaterex.investing.feature.alertsformpercent.data.response.SaveAlertResponse.ScreenContainer
import com.quaterex.investing.feature.alertsformpercent.data.response.SaveAlertResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SaveAlertResponse_ScreenContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScreenContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * The last argument only names the property in Moshi's lookup error messages.
     */
    private val nullableScreenDataAdapter: JsonAdapter<ScreenData?> = moshi.adapter(ScreenData::class.java,
        emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): ScreenContainer {
        reader.beginObject()

        // Null when the key is absent or its value is JSON null; a repeated key keeps the last
        // value read.
        var screenData: ScreenData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> screenData = nullableScreenDataAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return ScreenContainer(
            screenData = screenData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScreenContainer?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("screen_data")
        nullableScreenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveAlertResponse.ScreenContainer)"
}
