/*
 * Converts DeleteSavedItemsRequest to and from JSON with the keys action and ids. The ids array is
 * handled by a list adapter built from the parameterized type List<ItemToDelete>, so each element
 * goes through the ItemToDelete adapter. As in the save request, ids is required and unknown keys
 * are skipped. An absent action falls back to its default through a cached default-argument
 * constructor.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class DeleteSavedItemsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteSavedItemsRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "ids")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    private val listAdapter: JsonAdapter<List<ItemToDelete>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemToDelete::class.java), emptySet(), "ids")

    @Volatile
    private var constructorRef: Constructor<DeleteSavedItemsRequest>? = null

    override fun fromJson(reader: JsonReader): DeleteSavedItemsRequest {
        var action: String? = null
        var ids: List<ItemToDelete>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> ids = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty ids array passes this check; only a missing key fails here.
        val ids1 = ids ?: throw Util.missingProperty("ids", "ids", reader)

        return if (action != null) {
            DeleteSavedItemsRequest(action, ids1)
        } else {
            // The constructor signature adds an int mask and a marker parameter after the two
            // declared ones; the lookup happens once and is stored in constructorRef.
            val constructor =
                constructorRef ?: DeleteSavedItemsRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            constructor.newInstance(
                /* action = */ action,
                /* ids = */ ids1,
                /* mask = */ -1,
                /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeleteSavedItemsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("ids")
        listAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DeleteSavedItemsRequest").append(')')
    }
}
