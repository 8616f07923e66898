/*
 * Reads and writes TabResponse as a JSON object for Moshi, handing each field to its own per-type
 * adapter built once in the constructor. fromJson matches each key by its index in options and
 * gathers values in nullable locals. It builds the object only after the loop, so key order in the
 * input does not matter. toJson writes the three keys in a fixed order.
 */
package com.quaterex.investing.feature.news.pager.pager.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TabResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TabResponse>() {
    /**
     * The index order here sets the when branches in fromJson: 0 is title, 1 is screen_id and 2 is
     * icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "screen_id", "icon")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val screenIdAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "screenId",
        )

    private val iconAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "icon",
        )

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("TabResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TabResponse {
        // The locals start as null so that a required key that never appeared can be caught after
        // the loop.
        var title: String? = null
        var screenId: Int? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and the key and its value are skipped; if a key repeats, the
            // later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    title =
                        this.titleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "title", "title",
                            reader,
                        )
                }
                1 ->
                    screenId =
                        this.screenIdAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "screenId",
                                "screen_id",
                                reader,
                            )
                // An explicit null and an absent icon both leave icon null.
                2 -> icon = this.iconAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title and screen_id are required, so input such as {"title":"A"} throws missingProperty
        // for screen_id.
        return TabResponse(
            title = title ?: throw missingProperty("title", "title", reader),
            screenId = screenId ?: throw missingProperty("screenId", "screen_id", reader),
            icon = icon,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TabResponse?,
    ) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe() is the way
        // to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.titleAdapter.toJson(writer, value.title)
        writer.name("screen_id")
        this.screenIdAdapter.toJson(writer, value.screenId)
        writer.name("icon")
        this.iconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
