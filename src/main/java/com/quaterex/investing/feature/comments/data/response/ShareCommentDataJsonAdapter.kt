/*
 * Converts ShareCommentData to and from a JSON object with a single screen_data member. The nested
 * object is handed to whichever adapter Moshi supplies for ShareCommentScreenData. fromJson needs
 * screen_data with a non-null value and skips any other key. toJson writes that one key.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareCommentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCommentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<ShareCommentScreenData> = moshi.adapter(ShareCommentScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): ShareCommentData {
        var screenData: ShareCommentScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here. If screen_data appears more than once,
                // the last value wins.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // screenData is still null at this point only when the key never appeared. For example, {}
        // throws missingProperty for screen_data.
        return ShareCommentData(screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    /**
     * Null is refused. Callers that need nullable output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ShareCommentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShareCommentData").append(')')
    }
}
