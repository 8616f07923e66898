/*
 * Converts the innermost status object of a follow-author reply to and from
 * FollowAuthorResponse.ScreenData. The status key must be present and hold a non-null string read
 * by the string adapter from Moshi; the Kotlin and JSON names are both status, which is why both
 * arguments in the error calls match.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FollowAuthorResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowAuthorResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): FollowAuthorResponse.ScreenData {
        // Stays null until the status key is read; a duplicated key keeps the last value.
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        return FollowAuthorResponse.ScreenData(status =
                status ?: throw Util.missingProperty("status", "status", reader))
    }

    /**
     * The status key is written unconditionally, since the property is non-null.
     */
    override fun toJson(writer: JsonWriter, value: FollowAuthorResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * 21 for the prefix plus 31 for FollowAuthorResponse.ScreenData plus 1 gives the exact
     * capacity 53.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("FollowAuthorResponse.ScreenData").append(')')
        }
}
