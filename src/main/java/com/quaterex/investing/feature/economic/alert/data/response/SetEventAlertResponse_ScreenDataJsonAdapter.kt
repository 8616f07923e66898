/*
 * Reads and writes the innermost object of the set-alert reply, which carries only a status
 * string. Reading takes "status" through Moshi's String adapter and skips other keys. Writing
 * emits just that field.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetEventAlertResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetEventAlertResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")
    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): SetEventAlertResponse.ScreenData {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each key is matched against the single option. A repeated status key overwrites the
            // earlier value, and a missing one leaves status null.
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader)
                else -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return SetEventAlertResponse.ScreenData(
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: SetEventAlertResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * 54 = 21 prefix characters + 32 for the type name + 1, the exact output length.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SetEventAlertResponse.ScreenData")
        append(')')
    }
}
