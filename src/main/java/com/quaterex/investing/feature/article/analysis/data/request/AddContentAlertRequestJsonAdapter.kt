/*
 * Reads and writes AddContentAlertRequest as JSON through Moshi, using a bitmask to handle the
 * defaulted action field. fromJson records in mask whether action was supplied. If it was, it
 * calls the primary constructor; otherwise it calls, by reflection, the constructor overload that
 * takes that mask and fills in defaults, and caches the lookup in constructorRef.
 */
package com.quaterex.investing.feature.article.analysis.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AddContentAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddContentAlertRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("action", "author_ID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "authorId")

    /**
     * Shared across calls and volatile, so a constructor found by one thread is seen by the
     * others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddContentAlertRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddContentAlertRequest)"

    override fun fromJson(reader: JsonReader): AddContentAlertRequest {
        reader.beginObject()
        var action: String? = null
        var authorId: Long? = null
        // Bit 0 stands for action, the only defaulted parameter. A set bit means the default is
        // used, so -1 starts with every default requested.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, that is -2.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    authorId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId", "author_ID", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffe.toInt()) {
            // All parameters present, can instantiate directly
            return AddContentAlertRequest(
                action = action!!,
                authorId = authorId ?: throw Util.missingProperty("authorId", "author_ID", reader)
            )
        }

        // Some parameters missing, use reflection
        val ctor = constructorRef ?: AddContentAlertRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // With {"author_ID": 7}, bit 0 stays set, so action is passed as null and the constructor
        // substitutes add_content_alert. authorId has no bit, so a missing authorId throws on
        // either path.
        return ctor.newInstance(
            action,
            authorId ?: throw Util.missingProperty("authorId", "author_ID", reader),
            mask,
            null
        )
    }

    /**
     * Writes action every time, even when it equals the default.
     */
    override fun toJson(writer: JsonWriter, value: AddContentAlertRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("author_ID")
        longAdapter.toJson(writer, value.authorId)
        writer.endObject()
    }

}
