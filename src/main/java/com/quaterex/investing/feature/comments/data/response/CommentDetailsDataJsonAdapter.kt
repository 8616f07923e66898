/*
 * Converts a JSON object carrying one screen_data entry into CommentDetailsData and back. The
 * inner object is handed to the adapter that the supplied Moshi returns for
 * CommentDetailsScreenData. Reading walks the keys once and keeps only screen_data. The result is
 * built after endObject so that a missing key can be reported.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentDetailsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDetailsData>() {
    /**
     * Against this one-entry option set, selectName returns 0 for screen_data and -1 for every
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<CommentDetailsScreenData> =
        moshi.adapter(CommentDetailsScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CommentDetailsData").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentDetailsData {
        var screenData: CommentDetailsScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If screen_data appears twice, the later value overwrites the earlier one.
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys are dropped, so extra fields in the payload do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent screen_data fails here with missingProperty. An explicit null has already
        // failed inside the loop with unexpectedNull.
        return CommentDetailsData(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentDetailsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
