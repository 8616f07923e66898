/*
 * Maps the screen_data object to UserVotesScreenData by reading its "votes" array through a
 * List<Vote> adapter, which parses each element into a Vote. Any other key is skipped. Reading
 * throws on a null or absent "votes", and writing throws on a null object unless the adapter is
 * wrapped with nullSafe().
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserVotesScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserVotesScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("votes")

    private val votesAdapter: JsonAdapter<List<Vote>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Vote::class.java), emptySet(), "votes")

    override fun fromJson(reader: JsonReader): UserVotesScreenData {
        var votes: List<Vote>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only JSON null is rejected
                // here.
                0 -> votes = votesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votes", "votes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserVotesScreenData(
            votes = votes ?: throw Util.missingProperty("votes", "votes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserVotesScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("votes")
        votesAdapter.toJson(writer, value_.votes)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserVotesScreenData").append(')')
    }
}
