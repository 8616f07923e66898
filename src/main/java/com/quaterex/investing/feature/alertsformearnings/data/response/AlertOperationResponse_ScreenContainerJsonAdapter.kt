/*
 * Converts one ScreenContainer element of the "data" array to and from JSON. It reads only the
 * "screen_data" key and hands that key's object to the ScreenData adapter obtained from Moshi.
 * Other keys are skipped, so extra fields in the reply do not break parsing, and a missing
 * "screen_data" leaves screenData null.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AlertOperationResponse_ScreenContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertOperationResponse.ScreenContainer>() {

    private val options: Options = Options.of("screen_data")

    /**
     * The "screenData" argument only labels this lookup in Moshi's messages. The JSON key itself
     * comes from options.
     */
    private val nullableScreenDataAdapter: JsonAdapter<AlertOperationResponse.ScreenData?> = moshi.adapter<AlertOperationResponse.ScreenData?>(AlertOperationResponse.ScreenData::class.java, emptySet(),
        "screenData"
    )


    /**
     * If "screen_data" appears twice, the later value overwrites the earlier one, because each
     * match reassigns screenDataValue.
     */
    override fun fromJson(reader: JsonReader): AlertOperationResponse.ScreenContainer {
        var screenDataValue: AlertOperationResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `screenData`
                    screenDataValue = nullableScreenDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // Skipping keeps the loop in step: hasNext then sees the following key or the
                    // closing brace.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertOperationResponse.ScreenContainer(
            screenData = screenDataValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertOperationResponse.ScreenContainer?) {
        // Writing a null container fails here rather than producing an empty object.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("screen_data")
        nullableScreenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }


    /**
     * 22 + 1 + 15 for the qualified type name plus 22 fixed characters gives the capacity of 60.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse.ScreenContainer").append(')')
    }

}
