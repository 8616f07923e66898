/*
 * Parses and writes CommentsResponse as a JSON object with data and system keys, and passes each
 * to its own adapter from Moshi: a list adapter built from List and CommentsData, and a
 * SystemResponse adapter. fromJson accepts the keys in any order, skips unknown ones and requires
 * both to be present and non-null. toJson writes data before system.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "system")

    private val dataAdapter: JsonAdapter<List<CommentsData>> =
        moshi.adapter<List<CommentsData>>(Types.newParameterizedType(List::class.java, CommentsData::class.java), emptySet(), "data")

    private val systemAdapter: JsonAdapter<SystemResponse> =
        moshi.adapter<SystemResponse>(SystemResponse::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): CommentsResponse {
        // The local is named data_, and that name, not data, appears in the error messages next to
        // the JSON key data.
        var data_: List<CommentsData>? = null
        var system: SystemResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a JSON null throws.
                0 -> data_ =
                    dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> system =
                    systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, the data error is thrown first because that argument is
        // evaluated first.
        return CommentsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            system = system ?: throw Util.missingProperty("system", "system", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CommentsResponse").append(')')
    }
}
