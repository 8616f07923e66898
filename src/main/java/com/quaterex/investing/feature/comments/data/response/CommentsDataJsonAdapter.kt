/*
 * Maps CommentsData to and from a JSON object with a single screen_data key, and hands the nested
 * object to a CommentsScreenData adapter from Moshi. Reading walks every key, keeps only
 * screen_data and skips the rest, so extra fields do not break parsing. Writing always emits
 * screen_data.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<CommentsScreenData> =
        moshi.adapter<CommentsScreenData>(CommentsScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): CommentsData {
        var screenData: CommentsScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null value throws here, naming both the Kotlin
                // property screenData and the JSON key screen_data.
                0 -> screenData =
                    screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If screen_data never appeared, parsing fails after endObject; a duplicate key simply
        // overwrites the earlier value.
        return CommentsData(screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CommentsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CommentsData").append(')')
    }
}
