/*
 * Reads and writes each FollowAuthorResponse.Data element, an object with one required key
 * screen_data parsed by the ScreenData adapter Moshi provides. Parsing runs beginObject, key loop,
 * endObject, then construction, so a null screen_data fails at the value itself while an absent
 * one fails only after the whole object has been consumed.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FollowAuthorResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowAuthorResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<FollowAuthorResponse.ScreenData> =
        moshi.adapter(FollowAuthorResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): FollowAuthorResponse.Data {
        var screenData: FollowAuthorResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for screen_data and -1 for any other key, whose name and value
            // are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    screenData = screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
            }
        }
        reader.endObject()
        // An absent key leaves screenData null and raises missingProperty with the Kotlin and JSON
        // names.
        return FollowAuthorResponse.Data(screenData = screenData
            ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: FollowAuthorResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * 21 for the prefix plus 25 for FollowAuthorResponse.Data plus 1 gives the capacity 47.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("FollowAuthorResponse.Data").append(')')
        }
}
