/*
 * Converts between a JSON object and InstrumentResponse.Metric in both directions. fromJson
 * matches each name against options by position and passes the value to one of two delegate
 * adapters. It keeps each value in a local and builds the Metric only once the whole object is
 * read. toJson writes the same four names in a fixed order through those delegates. Both delegates
 * are fetched once from the given Moshi when the adapter is constructed.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.quaterex.investing.feature.keystatistics.stats.data.response.InstrumentResponse.Metric
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentResponse_MetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Metric>() {
    /**
     * The position of each name is the index selectName returns, so branches 0 to 3 in fromJson
     * depend on this order: key, val, screen_ID, stars.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "val", "screen_ID", "stars")

    /**
     * Non-null String adapter, reused for both key and val.
     */
    private val keyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "key")

    /**
     * Uses the boxed Integer type so the adapter can yield null; screen_ID and stars share it.
     */
    private val screenIdAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "screenId")

    override fun fromJson(reader: JsonReader): Metric {
        var key: String? = null
        var value: String? = null
        var screenId: Int? = null
        var stars: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for key or val fails at once, while for screen_ID or
                    // stars a null is simply kept.
                    key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                1 -> {
                    value = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "val", reader)
                }
                2 -> {
                    screenId = screenIdAdapter.fromJson(reader)
                }
                3 -> {
                    stars = screenIdAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown names give -1, and skipping both the name and its value keeps the
                    // reader on the next pair. Example: {"key":"a","val":"b","x":1} skips x and
                    // returns Metric(key="a", value="b", screenId=null, stars=null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so a missing key or val fails once the
        // whole object has been consumed.
        return Metric(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "val", reader),
            screenId = screenId,
            stars = stars
        )
    }

    override fun toJson(writer: JsonWriter, value: Metric?) {
        // A null Metric is rejected, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.name("val")
        keyAdapter.toJson(writer, value.value)
        writer.name("screen_ID")
        // A null screenId or stars goes through the delegate, and the writer's serializeNulls
        // setting decides whether that pair appears.
        screenIdAdapter.toJson(writer, value.screenId)
        writer.name("stars")
        screenIdAdapter.toJson(writer, value.stars)
        writer.endObject()
    }

    /**
     * A capacity of 47 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse.Metric").append(')') }
}
