/*
 * Parses the outermost response body, whose data key holds a JSON array. Each element is read by
 * the CommentDetailsData adapter inside the list adapter that Moshi returns. Data then flows from
 * the response to the data list, then screen_data, then comments, then requested_comment, then
 * Comment.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommentDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<CommentDetailsData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentDetailsData::class.java), emptySet(), "data")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CommentDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentDetailsResponse {
        var data_: List<CommentDetailsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        // The local is named data_, and that name is what the error messages
                        // report. An empty array passes this check, because only null fails.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentDetailsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
