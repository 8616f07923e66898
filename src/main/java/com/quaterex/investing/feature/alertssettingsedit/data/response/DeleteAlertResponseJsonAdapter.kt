/*
 * Converts DeleteAlertResponse to and from a JSON object whose only recognised key is "data". The
 * array goes to a list adapter from Moshi, which in turn handles each Data element. Other keys are
 * skipped, and an absent or null "data" throws rather than yielding an empty list.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class DeleteAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAlertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type List<DeleteAlertResponse.Data> lets Moshi resolve the element
     * adapter, so each array entry is parsed as a Data object.
     */
    private val listAdapter: JsonAdapter<List<DeleteAlertResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, DeleteAlertResponse.Data::class.java
        ),
        emptySet(), "data"
    )

    /**
     * The capacity of 41 is 21 for the prefix, plus 19 for the class name, plus 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("DeleteAlertResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteAlertResponse {
        var data: List<DeleteAlertResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "data_",
                    "data",
                    reader,
                )
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DeleteAlertResponse(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteAlertResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)

        writer.endObject()
    }
}
