/*
 * Reads and writes AddAlertResponse.ScreenContainer as a JSON object whose only key,
 * "screen_data", is passed to the ScreenData adapter obtained from moshi. Unknown keys are
 * skipped, and a missing key leaves screenData null, so decoding never fails on absence.
 */
package com.quaterex.investing.feature.createalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
public class AddAlertResponse_ScreenContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddAlertResponse.ScreenContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Fetched from moshi so that the nested object is decoded by the ScreenData adapter rather
     * than by code here.
     */
    private val screenDataAdapter: JsonAdapter<AddAlertResponse.ScreenData?> =
            moshi.adapter(AddAlertResponse.ScreenData::class.java, emptySet(), "screenData")

    /**
     * Capacity 54 is the exact length: a 21-character prefix, the 32-character nested name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AddAlertResponse.ScreenContainer").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAlertResponse.ScreenContainer {
        var screenData: AddAlertResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result is kept as is, and a repeated key replaces the earlier value.
                0 -> screenData = screenDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AddAlertResponse.ScreenContainer(
            screenData = screenData
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddAlertResponse.ScreenContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        // "screen_data" is always written, and a null value is left to screenDataAdapter.
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
