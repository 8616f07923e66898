/*
 * Converts ShareCommentScreenData to and from a JSON object with one shared_url string. fromJson
 * reads the string, skips unknown keys and checks for null. toJson writes the single name and
 * value pair back.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareCommentScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCommentScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shared_url")
    /**
     * The String adapter comes from Moshi. The third argument only names the field in lookup
     * errors.
     */
    private val sharedUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sharedUrl")

    override fun fromJson(reader: JsonReader): ShareCommentScreenData {
        var sharedUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull. An empty string is still accepted,
                // because only null is checked.
                0 -> sharedUrl = sharedUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedUrl", "shared_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throw is reached only when shared_url was never present in the object.
        return ShareCommentScreenData(sharedUrl ?: throw Util.missingProperty("sharedUrl", "shared_url", reader))
    }

    /**
     * Null is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ShareCommentScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shared_url")
        sharedUrlAdapter.toJson(writer, value_.sharedUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ShareCommentScreenData").append(')')
    }
}
