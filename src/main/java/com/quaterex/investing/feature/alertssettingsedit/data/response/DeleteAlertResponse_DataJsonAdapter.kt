/*
 * Parses and writes one DeleteAlertResponse.Data element as an object with a single required
 * "screen_data" key, whose value goes to the ScreenData adapter obtained from Moshi. An exception
 * thrown here also ends the parsing of any enclosing list that asked for this element.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class DeleteAlertResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAlertResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * The "screenData" argument names the Kotlin property for Moshi's error messages, while the
     * JSON key stays "screen_data".
     */
    private val screenDataAdapter: JsonAdapter<DeleteAlertResponse.Data.ScreenData> = moshi.adapter(
        DeleteAlertResponse.Data.ScreenData::class.java, emptySet(), "screenData")

    /**
     * The capacity of 46 is 21 for the prefix, plus 24 for "DeleteAlertResponse.Data", plus 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("DeleteAlertResponse.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteAlertResponse.Data {
        var screenData: DeleteAlertResponse.Data.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both failure helpers take the Kotlin name first and the JSON key second, here
                // screenData and screen_data.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "screenData",
                    "screen_data",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DeleteAlertResponse.Data(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteAlertResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)

        writer.endObject()
    }
}
