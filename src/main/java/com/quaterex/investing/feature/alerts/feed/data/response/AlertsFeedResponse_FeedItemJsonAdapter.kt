/*
 * Maps a single alert feed item between JSON and AlertsFeedResponse.FeedItem. fromJson stores each
 * recognised key in a nullable local while scanning the object, and builds the item only after
 * endObject, so keys may arrive in any order. Four shared adapters (string, int, long and nullable
 * string) are created once and reused for every field of matching type. toJson writes the eight
 * keys in a fixed order.
 */
package com.quaterex.investing.feature.alerts.feed.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertsFeedResponse_FeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsFeedResponse.FeedItem>() {
    override fun fromJson(reader: JsonReader): AlertsFeedResponse.FeedItem {
        // Each local stays null until its key is seen, and that null marks a required key as
        // missing when the item is built below.
        var _type: String? = null
        var _mmt: Int? = null
        var oid: Long? = null
        var _langId: Int? = null
        var _timestamp: String? = null
        var text: String? = null
        var _screenId: String? = null
        var _title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index returned by selectName follows the order of names in options, so any key
            // added to options needs a branch with the matching number here.
            when (reader.selectName(options)) {
                0 -> {
                    _type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    _mmt = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("mmt", "mmt", reader)
                }
                // oid is read as a Long, while mmt and lang_id share the Int adapter, so a JSON
                // number outside the Int range for either of those two fails the parse.
                2 -> {
                    oid = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("oid", "oid", reader)
                }
                3 -> {
                    _langId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("langId", "lang_id", reader)
                }
                4 -> {
                    _timestamp = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("timestamp", "ts", reader)
                }
                5 -> {
                    text = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("text", "txt", reader)
                }
                // screen_id is the only key allowed to be null or absent: it goes through the
                // nullable adapter with no null check and has no missingProperty guard below.
                6 -> {
                    _screenId = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    _title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty with both the Kotlin name and
        // the JSON name; for example, an object lacking ts reports timestamp and ts.
        return AlertsFeedResponse.FeedItem(
            type = _type ?: throw Util.missingProperty("type", "type", reader),
            mmt = _mmt ?: throw Util.missingProperty("mmt", "mmt", reader),
            oid = oid ?: throw Util.missingProperty("oid", "oid", reader),
            langId = _langId ?: throw Util.missingProperty("langId", "lang_id", reader),
            timestamp = _timestamp ?: throw Util.missingProperty("timestamp", "ts", reader),
            text = text ?: throw Util.missingProperty("text", "txt", reader),
            screenId = _screenId,
            title = _title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse.FeedItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("mmt")
        intAdapter.toJson(writer, value.mmt)
        writer.name("oid")
        longAdapter.toJson(writer, value.oid)
        writer.name("lang_id")
        intAdapter.toJson(writer, value.langId)
        writer.name("ts")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("txt")
        stringAdapter.toJson(writer, value.text)
        writer.name("screen_id")
        nullableStringAdapter.toJson(writer, value.screenId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("type", "mmt", "oid", "lang_id", "ts", "txt", "screen_id", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "mmt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "oid")

    /**
     * This is the same String type as stringAdapter, but typed String? so that it can return null
     * for screen_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "screenId")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("AlertsFeedResponse.FeedItem").append(')')
        }
}
