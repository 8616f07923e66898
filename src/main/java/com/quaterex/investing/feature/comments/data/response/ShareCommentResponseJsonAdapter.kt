/*
 * Converts ShareCommentResponse to and from a JSON object whose data member is an array. The list
 * adapter is obtained from Moshi for java.util.List of ShareCommentData, and it reads and writes
 * each element through that type's adapter. Any key other than data is skipped.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShareCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCommentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * MutableList::class.java is java.util.List at runtime. That makes this lookup match the
     * List<ShareCommentData> property.
     */
    private val dataAdapter: JsonAdapter<List<ShareCommentData>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ShareCommentData::class.java,
        ),
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): ShareCommentResponse {
        var data: List<ShareCommentData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name the property data_ while the JSON name stays data.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array passes and gives an empty list. Only a missing key reaches this throw.
        return ShareCommentResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    /**
     * Null is refused instead of written. Wrap the adapter with nullSafe for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: ShareCommentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ShareCommentResponse").append(')')
    }
}
