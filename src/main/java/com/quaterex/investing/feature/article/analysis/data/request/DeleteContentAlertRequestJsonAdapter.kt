/*
 * Converts DeleteContentAlertRequest to and from JSON through Moshi; action may be omitted, in
 * which case it takes its default. fromJson records in mask whether action arrived and builds the
 * object directly when it did. Otherwise it goes through the reflective default-filling
 * constructor, whose lookup is stored in constructorRef for later calls. toJson writes action and
 * author_ID in that order.
 */
package com.quaterex.investing.feature.article.analysis.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DeleteContentAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteContentAlertRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("action", "author_ID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "authorId")

    /**
     * Null until the first input without action. It is volatile so other threads see the stored
     * constructor, and concurrent first calls at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<DeleteContentAlertRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeleteContentAlertRequest)"

    override fun fromJson(reader: JsonReader): DeleteContentAlertRequest {
        reader.beginObject()
        var action: String? = null
        var authorId: Long? = null
        // Only bit 0, for action, matters here; with every bit set, every default applies.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    // After this, mask is 0xfffffffe (-2), which the check below reads as action
                    // supplied.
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
            return DeleteContentAlertRequest(
                action = action!!,
                authorId = authorId ?: throw Util.missingProperty("authorId", "author_ID", reader)
            )
        }

        // Some parameters missing, use reflection
        val ctor = constructorRef ?: DeleteContentAlertRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Given {"author_ID": 12}, mask is still -1, so the null action is replaced by
        // delete_content_alert. A missing author_ID throws before either constructor runs, since
        // it has no default.
        return ctor.newInstance(
            action,
            authorId ?: throw Util.missingProperty("authorId", "author_ID", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteContentAlertRequest?) {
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
