/*
 * Moshi adapter for a single alerts feed entry. fromJson fills eight nullable locals as keys
 * arrive in any order and rejects an explicit null for any of the seven required fields as soon as
 * it reads it. After the object closes, it rejects any required field that never appeared; only
 * screenId may stay null. toJson writes all eight keys in declaration order, and adapters are
 * shared by value type rather than kept per field.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertsFeedResponse_FeedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertsFeedResponse.FeedItem>() {

    /**
     * Index order matches the when branches in fromJson, from 0 for mmt through 7 for screen_id.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("mmt", "oid", "txt", "type", "ts", "lang_id", "title", "screen_id")

    /**
     * Serves both mmt and lang_id; the same sharing holds for oid and ts below, and for txt, type
     * and title.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "mmt")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "oid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * A separate nullable adapter lets screen_id accept JSON null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "screenId")

    override fun fromJson(reader: JsonReader): AlertsFeedResponse.FeedItem {
        reader.beginObject()

        // Boxed nullable locals are used instead of the request adapter's bitmask because no field
        // here has a default, so null after the loop means the key was missing.
        var mmt: Int? = null
        var oid: Long? = null
        var text: String? = null
        var type: String? = null
        var timestamp: Long? = null
        var langId: Int? = null
        var title: String? = null
        var screenId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown keys are dropped along with their values, so new fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> mmt = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mmt", "mmt", reader)

                1 -> oid = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oid", "oid", reader)

                2 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "txt", reader)

                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                4 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "ts", reader)

                5 -> langId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("langId", "lang_id", reader)

                6 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                // There is no null check, so an explicit null and a missing screen_id both end as
                // null.
                7 -> screenId = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Each required field that is still null here throws missingProperty naming both its
        // Kotlin and JSON names; the first missing one in this order, starting with mmt, is the
        // one reported.
        return AlertsFeedResponse.FeedItem(
            mmt = mmt
                ?: throw Util.missingProperty("mmt", "mmt", reader),
            oid = oid
                ?: throw Util.missingProperty("oid", "oid", reader),
            text = text
                ?: throw Util.missingProperty("text", "txt", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            timestamp = timestamp
                ?: throw Util.missingProperty("timestamp", "ts", reader),
            langId = langId
                ?: throw Util.missingProperty("langId", "lang_id", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            screenId = screenId
        )
    }

    /**
     * screen_id is written even when null; whether that key survives depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse.FeedItem?) {
        if (value == null) {
           throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
           )
        }
        writer.beginObject()

        writer.name("mmt")
        intAdapter.toJson(writer, value.mmt)

        writer.name("oid")
        longAdapter.toJson(writer, value.oid)

        writer.name("txt")
        stringAdapter.toJson(writer, value.text)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("ts")
        longAdapter.toJson(writer, value.timestamp)

        writer.name("lang_id")
        intAdapter.toJson(writer, value.langId)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("screen_id")
        nullableStringAdapter.toJson(writer, value.screenId)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AlertsFeedResponse.FeedItem)"
}
