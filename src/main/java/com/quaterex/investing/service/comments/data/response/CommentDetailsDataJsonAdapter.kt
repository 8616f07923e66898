/*
 * Converts CommentDetailsData to and from JSON, passing the nested screen_data object to the
 * CommentDetailsScreenData adapter that Moshi supplies. fromJson reads the object's keys once,
 * keeps only screen_data and throws if that value is null or absent. toJson writes the one key
 * back.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<CommentDetailsData>() {
    /**
     * selectName returns the index of a matching name in this list, here 0 for screen_data, or -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<CommentDetailsScreenData> = moshi.adapter<CommentDetailsScreenData>(
        CommentDetailsScreenData::class.java,
        emptySet(),
        "screenData"
    )

    override fun fromJson(reader: JsonReader): CommentDetailsData {
        // Stays null until screen_data is read; the check after endObject turns a missing key into
        // an error.
        var screenData: CommentDetailsScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and the value of an unknown key are both skipped, so the loop stays
                    // lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null screen_data fails here at once. If the key appears twice, the
                // later value wins.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "screenData",
                    "screen_data",
                    reader
                )
            }
        }
        reader.endObject()
        return CommentDetailsData(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentDetailsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always an object with exactly one key.
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(CommentDetailsData)") }
}
