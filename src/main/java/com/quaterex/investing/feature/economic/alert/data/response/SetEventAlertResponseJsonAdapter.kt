/*
 * Converts SetEventAlertResponse to and from JSON with Moshi. Only the top-level "data" key is
 * read, and any other key is skipped. Its array is parsed element by element through the list
 * adapter, which in turn uses the ScreenContainer adapter for each entry.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SetEventAlertResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetEventAlertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Types.newParameterizedType builds the List<ScreenContainer> type, so Moshi hands back a list
     * adapter rather than one for a single object.
     */
    private val dataAdapter: JsonAdapter<List<SetEventAlertResponse.ScreenContainer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SetEventAlertResponse.ScreenContainer::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): SetEventAlertResponse {
        var data: List<SetEventAlertResponse.ScreenContainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                else -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return SetEventAlertResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: SetEventAlertResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact output length: 21 prefix characters, 21 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SetEventAlertResponse")
        append(')')
    }
}
