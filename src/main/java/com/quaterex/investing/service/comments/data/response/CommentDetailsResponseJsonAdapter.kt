/*
 * Converts CommentDetailsResponse to and from JSON. The data array is decoded element by element
 * through a Moshi list adapter for CommentDetailsData. fromJson keeps only the data key, skips any
 * others and throws when data is null or absent. An empty array is accepted and gives an empty
 * list.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds the List<CommentDetailsData> type, so Moshi returns a list
     * adapter that decodes each element with the CommentDetailsData adapter.
     */
    private val dataAdapter: JsonAdapter<List<CommentDetailsData>> = moshi.adapter<List<CommentDetailsData>>(
        Types.newParameterizedType(List::class.java, CommentDetailsData::class.java),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): CommentDetailsResponse {
        var data_: List<CommentDetailsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors name the property data_ and the JSON key data. An element that fails to
                // decode stops the whole response.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Reached with data_ still null only if no data key was seen.
        return CommentDetailsResponse(data = data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CommentDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the list as a JSON array under data, using the same list adapter in reverse.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(CommentDetailsResponse)") }
}
