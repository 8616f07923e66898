/*
 * Reads and writes SavedItemApi as a JSON object of eight required keys. fromJson collects each
 * value into a nullable local, choosing the adapter by the index selectName returns. After
 * endObject it builds the item and throws if any key was absent. toJson writes all eight keys back
 * in the same order as the options list. One String, one Long and one Int adapter are each shared
 * by every property of their type.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.internal.Util
import feed.tabs.ContentTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SavedItemApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedItemApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item_author", "item_id", "item_timestemp", "lang_id", "subtext", "timestamp", "title",
        "type")

    /**
     * Shared by itemAuthor, itemId, subtext and title, whatever the "itemAuthor" label says.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "itemAuthor")

    /**
     * Shared by both itemTimestamp and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "itemTimestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "langId")

    private val typeAdapter: JsonAdapter<ContentTab> = moshi.adapter(ContentTab::class.java, emptySet(), "type")
    override fun fromJson(reader: JsonReader): SavedItemApi {
        var itemAuthor: String? = null
        var itemId: String? = null
        var itemTimestamp: Long? = null
        var langId: Int? = null
        var subtext: String? = null
        var timestamp: Long? = null
        var title: String? = null
        var type: ContentTab? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemAuthor = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("itemAuthor", "item_author", reader)

                1 -> itemId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("itemId", "item_id", reader)

                // JSON null throws unexpectedNull, which reports both the Kotlin name and the JSON
                // key, e.g. itemTimestamp and item_timestemp.
                2 -> itemTimestamp = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("itemTimestamp",
                    "item_timestemp", reader)

                3 -> langId = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("langId", "lang_id", reader)

                4 -> subtext = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("subtext", "subtext", reader)

                5 -> timestamp = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)

                6 -> title = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "title", reader)

                7 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips keys outside the eight known names, so extra server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        (reader.endObject())
        // The arguments are checked left to right, so when several keys are absent the error names
        // the first one, itemAuthor before itemId and so on.
        return SavedItemApi(itemAuthor = itemAuthor ?: throw Util.missingProperty("itemAuthor",
            "item_author", reader), itemId = itemId ?: throw Util.missingProperty("itemId", "item_id",
            reader), itemTimestamp = itemTimestamp ?: throw Util.missingProperty("itemTimestamp",
            "item_timestemp", reader), langId = langId ?: throw Util.missingProperty("langId", "lang_id",
            reader), subtext = subtext ?: throw Util.missingProperty("subtext", "subtext", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader), type = type ?:
            throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SavedItemApi?): Unit {
        if (value_ == null) {
            // A null item cannot be written directly; wrapping with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys go out in a fixed order and always with all eight present, so output read back
        // by fromJson passes its checks.
        writer.beginObject()
        writer.name("item_author")
        stringAdapter.toJson(writer, value_.itemAuthor)
        writer.name("item_id")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("item_timestemp")
        longAdapter.toJson(writer, value_.itemTimestamp)
        writer.name("lang_id")
        intAdapter.toJson(writer, value_.langId)
        writer.name("subtext")
        stringAdapter.toJson(writer, value_.subtext)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        (writer.endObject())
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(SavedItemApi)"
    }
}
