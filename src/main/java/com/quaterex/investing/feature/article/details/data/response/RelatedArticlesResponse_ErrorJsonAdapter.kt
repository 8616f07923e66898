/*
 * Maps the "error" member of the related-articles response between JSON and
 * RelatedArticlesResponse.Error. Both "debug" and "display_message" are required non-null strings
 * read through one shared String adapter. Unknown keys are skipped, and both keys are written back
 * in the same order.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [RelatedArticlesResponse.Error].
 */
class RelatedArticlesResponse_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedArticlesResponse.Error>() {
    /**
     * "debug" maps to index 0 and "display_message" to index 1 in the when branches of fromJson.
     */
    private val options = JsonReader.Options.of(
        "debug",
        "display_message"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "debug")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RelatedArticlesResponse.Error").append(')') }

    /**
     * An explicit null throws as soon as it is read. A missing key throws only after the object
     * closes. For example, {"debug":"x"} reads fully and then fails with missingProperty naming
     * displayMessage and display_message.
     */
    override fun fromJson(reader: JsonReader): RelatedArticlesResponse.Error {
        var debug: String? = null
        var displayMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> debug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debug", "debug",
                        reader)
                1 -> displayMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayMessage",
                        "display_message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedArticlesResponse.Error(
                debug = debug ?: throw Util.missingProperty("debug", "debug", reader),
                displayMessage = displayMessage ?: throw Util.missingProperty("displayMessage", "display_message",
                reader)
        )
    }

    /**
     * Both keys are written on every call. A null value is rejected before any output, so nothing
     * partial is written for it.
     */
    override fun toJson(writer: JsonWriter, value_: RelatedArticlesResponse.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("debug")
        stringAdapter.toJson(writer, value_.debug)
        writer.name("display_message")
        stringAdapter.toJson(writer, value_.displayMessage)
        writer.endObject()
    }
}
