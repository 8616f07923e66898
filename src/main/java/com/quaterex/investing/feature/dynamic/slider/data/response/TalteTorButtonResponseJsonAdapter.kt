/*
 * Maps a JSON object with title and action_url keys to a TalteTorButtonResponse and back, using
 * one string adapter for both fields. fromJson collects both values and skips unknown keys. It
 * rejects an explicit null immediately and a missing key after the object ends. toJson writes both
 * keys in a fixed order and rejects a null value.
 */
package com.quaterex.investing.feature.dynamic.slider.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TalteTorButtonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TalteTorButtonResponse>() {
    /**
     * Index 0 is title and index 1 is action_url, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action_url")

    /**
     * This one adapter is shared by both properties, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TalteTorButtonResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): TalteTorButtonResponse {
        var text: String? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated title or action_url key overwrites the earlier value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "title", reader)
                1 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "action_url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // text is checked first, so an object lacking both keys reports title as the missing one.
        return TalteTorButtonResponse(
                text = text ?: throw Util.missingProperty("text", "title", reader),
                deepLink = deepLink ?: throw Util.missingProperty("deepLink", "action_url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TalteTorButtonResponse?) {
        // A null button is rejected; writing a JSON null requires the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.text)
        writer.name("action_url")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.endObject()
    }
}
