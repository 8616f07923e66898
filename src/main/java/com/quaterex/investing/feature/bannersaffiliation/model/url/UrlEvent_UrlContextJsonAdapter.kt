/*
 * Reads and writes UrlEvent.UrlContext as a one-key JSON object holding impression_key, using a
 * String adapter from Moshi. Unknown keys are skipped. A null value throws inside the loop, and an
 * absent key throws once the object closes.
 */
package com.quaterex.investing.feature.bannersaffiliation.model.url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlEvent_UrlContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UrlEvent.UrlContext>() {
    private val options: JsonReader.Options = JsonReader.Options.of("impression_key")

    private val impressionKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "impressionKey")

    override fun fromJson(reader: JsonReader): UrlEvent.UrlContext {
        var impressionKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    impressionKey =
                        impressionKeyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("impressionKey", "impression_key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves impressionKey null and raises missingProperty, while
        // {"impression_key":null} has already thrown unexpectedNull in the loop.
        return UrlEvent.UrlContext(
            impressionKey = impressionKey ?: throw Util.missingProperty("impressionKey", "impression_key", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UrlEvent.UrlContext?,
    ) {
        // Writing needs a non-null value; callers with nullable values wrap this adapter in
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("impression_key")
        impressionKeyAdapter.toJson(writer, value.impressionKey)
        writer.endObject()
    }

    /**
     * Capacity 41 matches the length of the built string.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UrlEvent.UrlContext").append(')')
    }
}
