/*
 * Converts EditAlertResponse to and from JSON through the single "data" key. The list goes to a
 * List<ScreenContainer> adapter from Moshi, which resolves the nested ScreenData adapter, the same
 * shape as the earnings reply adapter but aimed at the status-only classes.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EditAlertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditAlertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The element type is EditAlertResponse.ScreenContainer, not the earnings container, so the
     * two replies do not share nested adapters.
     */
    private val dataAdapter: JsonAdapter<List<EditAlertResponse.ScreenContainer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EditAlertResponse.ScreenContainer::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): EditAlertResponse {
        var data: List<EditAlertResponse.ScreenContainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key keeps only the last value, and a JSON null leaves data
                // null.
                0 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Skipping unknown keys lets the reader move past fields this model does not
                    // declare.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EditAlertResponse(
            data = data,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EditAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 39 matches the built text: 21 + 17 + 1 characters.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EditAlertResponse").append(')')
    }
}
