/*
 * Reads and writes ItemToDelete as a JSON object keyed "id", "timestamp" and "type", using
 * adapters taken from the Moshi passed in. fromJson keeps each value in a local while it walks the
 * keys, then builds the object after endObject. toJson writes the three keys in a fixed order.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.internal.Util
import feed.tabs.ContentTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemToDeleteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemToDelete>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0, 1 and 2 must
     * stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "type")

    /**
     * This single String adapter reads and writes both "id" and "timestamp".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<ContentTab> = moshi.adapter(
        ContentTab::class.java,
        emptySet(), "type"
    )
    override fun fromJson(reader: JsonReader): ItemToDelete {
        var id: String? = null
        var timestamp: String? = null
        var type: ContentTab? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once. A repeated key just overwrites the
                // earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)

                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes an unknown key and its value so the loop can go on, e.g. "x" in
                    // {"x":1,"id":"a",...} is dropped.
                    reader.skipValue()
                }
            }
        }
        (reader.endObject())
        // A key that never appeared is only caught here, so {"timestamp":"t","type":...} throws
        // missingProperty for "id".
        return ItemToDelete(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ItemToDelete?
    ): Unit {
        if (value_ == null) {
            // Callers that may hold null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        (writer.endObject())
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(ItemToDelete)"
    }
}
