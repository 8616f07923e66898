/*
 * Converts the innermost ScreenData object, whose only field is the "status" string, using Moshi's
 * String adapter. The ScreenContainer adapter reaches it when a "screen_data" value is an object.
 * Like that adapter, it drops unknown keys and leaves status null when the key is missing.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AlertOperationResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertOperationResponse.ScreenData>() {

    /**
     * The position of each name here must match its when branch below. Adding a name requires a
     * branch with the new index.
     */
    private val options: Options = Options.of("status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "status"
    )


    override fun fromJson(reader: JsonReader): AlertOperationResponse.ScreenData {
        var statusValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null "status" gives statusValue null, the same result as an absent key.
                0 -> {
                    // `status`
                    statusValue = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertOperationResponse.ScreenData(
            status = statusValue
        )
    }

    /**
     * "status" is written even when null. Whether that null then appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AlertOperationResponse.ScreenData?) {
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }


    /**
     * The capacity of 55 is exactly 21 + 33 + 1 characters of output.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse.ScreenData").append(')')
    }

}
