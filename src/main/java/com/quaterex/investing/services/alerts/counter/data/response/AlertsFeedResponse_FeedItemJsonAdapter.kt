/*
 * Maps one feed item to and from a JSON object holding its timestamp under ts. The timestamp is
 * kept as a String and its content is not parsed. Extra keys are skipped; ts must be present and
 * non-null, or reading throws.
 */
package com.quaterex.investing.services.alerts.counter.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AlertsFeedResponse_FeedItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertsFeedResponse.FeedItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ts")

    /**
     * Moshi's String adapter reads with nextString, which also accepts a JSON number, so "ts": 42
     * becomes the string "42".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedResponse.FeedItem)"

    override fun fromJson(reader: JsonReader): AlertsFeedResponse.FeedItem {
        var timestamp: String? = null
        reader.beginObject()
        // Loops until the object ends, discarding unknown keys together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "ts", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent ts throws here, after the whole object has been read.
        return AlertsFeedResponse.FeedItem(
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "ts", reader)
        )
    }

    /**
     * Writes a single ts key; a null item is rejected unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse.FeedItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ts")
        stringAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
