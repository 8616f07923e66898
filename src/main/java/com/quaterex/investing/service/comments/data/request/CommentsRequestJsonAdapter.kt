/*
 * Moshi adapter for CommentsRequest. Reading matches each JSON name to a parameter, rejects null
 * for non-null fields, skips unknown names, and clears a mask bit for each of the three defaulted
 * fields it sees; when all three appear it calls the primary constructor, otherwise the reflective
 * default-argument constructor fills the rest. Writing emits all six fields in declaration order.
 */
package com.quaterex.investing.service.comments.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CommentsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsRequest>() {
    /**
     * Position in this list is the selectName result used by the when below, so reordering names
     * means renumbering its branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("contentID", "fromId", "commentType", "action", "navigation",
            "parentCommentId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "contentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "commentType")

    /**
     * Boxed Long type, so a JSON null maps to a null parentCommentId instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "parentCommentId")

    @Volatile
    private var constructorRef: Constructor<CommentsRequest>? = null

    override fun fromJson(reader: JsonReader): CommentsRequest {
        var contentId: Long? = null
        var fromId: Long? = null
        var commentType: String? = null
        var action: String? = null
        var navigation: String? = null
        var parentCommentId: Long? = null
        // Bit n marks parameter n as still needing its default; only bits 3, 4 and 5 (action,
        // navigation, parentCommentId) are ever cleared, since the first three parameters have no
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    contentId = longAdapter.fromJson(reader) ?: throw unexpectedNull("contentId",
                        "contentID", reader)
                }
                1 -> {
                    fromId = longAdapter.fromJson(reader) ?: throw unexpectedNull("fromId", "fromId", reader)
                }
                2 -> {
                    commentType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("commentType",
                        "commentType", reader)
                }
                3 -> {
                    action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action",
                        "action", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    navigation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("navigation",
                        "navigation", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // An explicit JSON null still clears bit 5, so the read null is kept rather
                    // than the default; both are null here.
                    parentCommentId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3, 4 and 5 (0x38) cleared, so this path runs only when all
        // three defaulted fields were read. With just action present the mask is 0xfffffff7 and
        // the other path runs.
        return if (mask0 == 0xffffffc7.toInt()) {
            CommentsRequest(
                contentId = contentId ?: throw missingProperty("contentId", "contentID", reader),
                fromId = fromId ?: throw missingProperty("fromId", "fromId", reader),
                commentType = commentType ?: throw missingProperty("commentType", "commentType",
                    reader),
                action = action!!,
                navigation = navigation!!,
                parentCommentId = parentCommentId
            )
        } else {
            val localConstructor = constructorRef
                ?: CommentsRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Absent fields arrive as null with their bits still set, so the constructor
            // substitutes "getComment", "next" or null; for a body holding only the three required
            // fields the mask stays -1 and all three defaults apply.
            localConstructor.newInstance(
                contentId ?: throw missingProperty("contentId", "contentID", reader),
                fromId ?: throw missingProperty("fromId", "fromId", reader),
                commentType ?: throw missingProperty("commentType", "commentType", reader),
                action,
                navigation,
                parentCommentId,
                mask0,
                null

            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CommentsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentID")
        longAdapter.toJson(writer, value.contentId)
        writer.name("fromId")
        longAdapter.toJson(writer, value.fromId)
        writer.name("commentType")
        stringAdapter.toJson(writer, value.commentType)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("navigation")
        stringAdapter.toJson(writer, value.navigation)
        writer.name("parentCommentId")
        // A null parentCommentId is written as a JSON null; whether it appears in the output
        // depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.parentCommentId)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CommentsRequest").append(')')
    }
}
