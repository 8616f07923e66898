/*
 * Converts DeleteSavedItemsRequest to and from JSON with Moshi, in the same pattern as the save
 * request. Keys are read once into locals, and a mask tracks whether action appeared. The result
 * then comes from either the plain constructor or the cached reflective one that fills in
 * "delete".
 */
package com.quaterex.investing.feature.saveditems.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [DeleteSavedItemsRequest].
 */
class DeleteSavedItemsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteSavedItemsRequest>() {
    private val options = JsonReader.Options.of("action", "ids")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    /**
     * Built for the parameterized List<ItemToDelete> type, so each element is decoded by the
     * adapter Moshi supplies for ItemToDelete, and an empty array yields an empty list.
     */
    private val listAdapter = moshi.adapter<List<ItemToDelete>>(
        Types.newParameterizedType(List::class.java, ItemToDelete::class.java),
        emptySet(),
        "ids"
    )

    override fun fromJson(reader: JsonReader): DeleteSavedItemsRequest {
        var action: String? = null
        var ids: List<ItemToDelete>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    // Bit 0 is action, the first parameter, and clearing it from -1 gives -2.
                    mask = -2
                }
                // A JSON null for ids throws here, while a missing ids key throws later when the
                // request is built.
                1 -> ids = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -2 means action was read, so no defaults remain and the ordinary constructor
        // is enough.
        return if (mask == -2) {
            DeleteSavedItemsRequest(
                action = action as String,
                ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
            )
        } else {
            // The default constructor fills in "action" when it was absent
            constructor().newInstance(
                action,
                ids ?: throw Util.missingProperty("ids", "ids", reader),
                mask,
                null
            )
        }
    }

    /**
     * A null value throws, and otherwise both fields are always written, action first.
     */
    override fun toJson(writer: JsonWriter, value: DeleteSavedItemsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("ids")
        listAdapter.toJson(writer, value.ids)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteSavedItemsRequest)"

    @Volatile
    private var cachedConstructor: Constructor<DeleteSavedItemsRequest>? = null

    private fun constructor(): Constructor<DeleteSavedItemsRequest> {
        var result = cachedConstructor
        if (result == null) {
            // List::class.java is the erased parameter type of ids. The trailing int and marker
            // belong to the synthetic constructor Kotlin emits for default arguments.
            result = DeleteSavedItemsRequest::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            cachedConstructor = result
        }
        return result
    }
}
