/*
 * Reads and writes the top-level votes response, which has one "data" key whose array goes to a
 * List<UserVotesData> adapter from Moshi. Each element then passes through the UserVotesData
 * adapter and the adapters below it. Unknown keys are skipped, and a missing or null "data" throws
 * instead of yielding an empty list.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserVotesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserVotesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type carries the element type, which a plain List class would lose.
     * Moshi needs that element type to choose the adapter for each element.
     */
    private val dataAdapter: JsonAdapter<List<UserVotesData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserVotesData::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): UserVotesResponse {
        var data: List<UserVotesData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserVotesResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserVotesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 characters for "GeneratedJsonAdapter(", 17 for the name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserVotesResponse").append(')')
    }
}
