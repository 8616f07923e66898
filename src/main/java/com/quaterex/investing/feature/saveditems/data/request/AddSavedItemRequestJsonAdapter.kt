/*
 * Converts AddSavedItemRequest to and from JSON objects with Moshi. Reading walks the object's
 * keys once, keeps each known field in a local and skips unknown ones. A bit mask records whether
 * "action" appeared, and that decides between the plain constructor and the cached reflective one
 * that applies the "save" default. Writing emits all four fields in a fixed order.
 */
package com.quaterex.investing.feature.saveditems.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.database.entity.SavedItemType

/**
 * Moshi adapter for [AddSavedItemRequest].
 */
class AddSavedItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddSavedItemRequest>() {
    /**
     * Key order fixes the indices that selectName returns in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
        "action",
        "id",
        "timestamp",
        "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    private val typeAdapter: JsonAdapter<SavedItemType> = moshi.adapter(SavedItemType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): AddSavedItemRequest {
        var action: String? = null
        var id: String? = null
        var timestamp: String? = null
        var type: SavedItemType? = null
        // Bit 0 of the mask stands for action, the first constructor parameter, and a set bit
        // tells the synthetic constructor to use the default, so -1 starts with every default
        // pending.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    // Clearing bit 0 from -1 gives -2, marking action as supplied.
                    mask = -2
                }
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // selectName returned -1 for a key not in options, so its name and its whole
                    // value, nested or not, are consumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with id, timestamp and type but no action leaves mask at -1 and takes
        // the reflective branch. The cast below holds because mask only becomes -2 after action is
        // assigned a non-null value.
        return if (mask == -2) {
            AddSavedItemRequest(
                action = action as String,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        } else {
            // The default constructor fills in "action" when it was absent
            constructor().newInstance(
                action,
                id ?: throw Util.missingProperty("id", "id", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AddSavedItemRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddSavedItemRequest)"

    @Volatile
    private var cachedConstructor: Constructor<AddSavedItemRequest>? = null

    /**
     * Looks up the Kotlin default-arguments constructor: the four fields, the int mask and the
     * marker type, whose argument is passed as null. Concurrent first calls may each do the
     * lookup, which only repeats the work.
     */
    private fun constructor(): Constructor<AddSavedItemRequest> {
        var result = cachedConstructor
        if (result == null) {
            result = AddSavedItemRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                SavedItemType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            cachedConstructor = result
        }
        return result
    }
}
