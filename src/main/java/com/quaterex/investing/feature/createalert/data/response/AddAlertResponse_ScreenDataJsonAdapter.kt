/*
 * Reads and writes AddAlertResponse.ScreenData as a JSON object with optional "status" and "data"
 * strings, both handled by one nullable string adapter. Keys outside the options table are
 * skipped, and any key that is absent leaves its field null.
 */
package com.quaterex.investing.feature.createalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
public class AddAlertResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddAlertResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    /**
     * One adapter serves both keys because both fields are nullable Strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * Capacity 49 is the exact length: a 21-character prefix, the 27-character nested name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AddAlertResponse.ScreenData").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAlertResponse.ScreenData {
        var status: String? = null
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Nulls are kept rather than rejected, unlike the request adapter; a repeated key
                // overwrites the earlier value.
                0 -> status = stringAdapter.fromJson(reader)
                1 -> data = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AddAlertResponse.ScreenData(
            status = status,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddAlertResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written in the same order as options, even when their values are
        // null.
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
