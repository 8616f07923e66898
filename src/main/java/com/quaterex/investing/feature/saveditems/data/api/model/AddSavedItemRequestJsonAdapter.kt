/*
 * Converts AddSavedItemRequest to and from a JSON object with the keys action, id, timestamp and
 * type. Reading walks the object once, matches each key against options by index and passes each
 * value to the string or ContentTab adapter; unknown keys are skipped. After the object closes,
 * any required field that was absent raises an error. An absent action is filled in through the
 * Kotlin default-argument constructor, which is looked up once and cached in constructorRef.
 * Writing always emits all four keys in a fixed order.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import feed.tabs.ContentTab
import java.lang.reflect.Constructor

class AddSavedItemRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddSavedItemRequest>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 is action, 1 is id, 2 is
     * timestamp and 3 is type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "id", "timestamp", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val typeAdapter: JsonAdapter<ContentTab> =
        moshi.adapter(ContentTab::class.java, emptySet(), "type")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads
     * racing on first use may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddSavedItemRequest>? = null

    override fun fromJson(reader: JsonReader): AddSavedItemRequest {
        var action: String? = null
        var id: String? = null
        var timestamp: String? = null
        var type: ContentTab? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any key is rejected here, which is separate from the
                // key being absent; absent keys are checked after the loop.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val id1 = id ?: throw Util.missingProperty("id", "id", reader)
        val timestamp1 = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        val type1 = type ?: throw Util.missingProperty("type", "type", reader)

        return if (action != null) {
            AddSavedItemRequest(action, id1, timestamp1, type1)
        } else {
            val constructor =
                constructorRef ?: AddSavedItemRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ContentTab::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            constructor.newInstance(
                /* action = */ action,
                /* id = */ id1,
                /* timestamp = */ timestamp1,
                /* type = */ type1,
                /* mask = */ -1,
                /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddSavedItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddSavedItemRequest").append(')')
    }
}
