/*
 * Reads and writes AuthorProfileResponse.Data, a wrapper whose only key screen_data is handed to
 * the ScreenData adapter obtained from Moshi. Parsing fails unless screen_data is present and
 * non-null; other keys are skipped.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorProfileResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthorProfileResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Resolved once in the constructor and reused for every call; the last argument is the
     * property name Moshi puts in its error message if creating the delegate fails.
     */
    private val screenDataAdapter: JsonAdapter<AuthorProfileResponse.ScreenData> =
        moshi.adapter(AuthorProfileResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): AuthorProfileResponse.Data {
        var screenData: AuthorProfileResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Null from the delegate means the JSON value was null, reported with both the
                    // Kotlin name screenData and the JSON name screen_data.
                    screenData =
                        screenDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }
            }
        }
        reader.endObject()
        return AuthorProfileResponse.Data(screenData =
                screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorProfileResponse.Data?) {
        // Only non-null values can be written; callers with nullable values must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 for the prefix, 26 for AuthorProfileResponse.Data, 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("AuthorProfileResponse.Data").append(')')
        }
}
