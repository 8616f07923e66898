/*
 * Maps NorriLorPairsData to a JSON object whose comments key holds a nested NorriLor object,
 * parsed by the NorriLor adapter Moshi supplies. Names outside the options table are skipped along
 * with their values. The nested adapter consumes the whole comments value, and the data class is
 * built only once the outer object is closed.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NorriLorPairsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NorriLorPairsData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("comments")

    private val commentsAdapter: JsonAdapter<NorriLor> =
        moshi.adapter(NorriLor::class.java, emptySet(), "comments")

    override fun fromJson(reader: JsonReader): NorriLorPairsData {
        var comments: NorriLor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A comments value of null throws a JsonDataException instead of storing null.
                0 -> comments = commentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", "comments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without a comments key throws, so an object with only unknown keys, such
        // as {"x":1}, fails.
        return NorriLorPairsData(
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NorriLorPairsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value.comments)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NorriLorPairsData").append(')')
    }
}
