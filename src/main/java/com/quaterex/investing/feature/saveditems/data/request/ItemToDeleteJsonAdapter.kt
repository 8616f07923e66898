/*
 * Converts ItemToDelete to and from JSON with Moshi. With no defaulted fields there is no mask and
 * no reflective constructor. fromJson collects the three keys in any order, skips unknown keys,
 * and throws if any of them is null or absent. toJson writes all three in a fixed order.
 */
package com.quaterex.investing.feature.saveditems.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.database.entity.SavedItemType

/**
 * Moshi adapter for [ItemToDelete].
 */
class ItemToDeleteJsonAdapter(moshi: Moshi) : JsonAdapter<ItemToDelete>() {
    /**
     * selectName returns indices 0, 1 and 2 in this order.
     */
    private val options = JsonReader.Options.of("id", "timestamp", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<SavedItemType> = moshi.adapter(SavedItemType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ItemToDelete {
        var id: String? = null
        var timestamp: String? = null
        var type: SavedItemType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites an earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown keys are skipped as name and value together, so extra fields in the
                    // object don't stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with only id and type throws a missing-property error naming
        // timestamp.
        return ItemToDelete(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Null throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ItemToDelete?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemToDelete)"
}
