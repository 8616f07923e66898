/*
 * Parses and writes FollowAuthorResponse, whose single required key data is a JSON array read
 * through a List<FollowAuthorResponse.Data> adapter from Moshi. Elements are handled by the
 * adapter Moshi resolves for Data; this class only checks that the array exists and is not null,
 * and skips any other keys.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FollowAuthorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FollowAuthorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * MutableList on the JVM is java.util.List, so the delegate parses List<Data>; an empty array
     * gives an empty list and passes both null checks.
     */
    private val listAdapter: JsonAdapter<List<FollowAuthorResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, FollowAuthorResponse.Data::class.java),
            emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): FollowAuthorResponse {
        var data_: List<FollowAuthorResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    data_ = listAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Positional constructor call: data_ fills the one data property, or missingProperty
        // reports the names data_ and data.
        return FollowAuthorResponse(data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FollowAuthorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("FollowAuthorResponse").append(')')
        }
}
