/*
 * Converts CommentsRequest objects to and from JSON objects keyed contentID, fromId, commentType,
 * action, navigation and parentCommentId. fromJson reads keys in any order into locals and skips
 * unknown keys. It also records in a bit mask which of the last three keys appeared. It then calls
 * the constructor directly, or, if any of those three is missing, a reflectively found defaults
 * constructor that it caches. toJson writes all six keys through the same Moshi-supplied adapters.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "ACCIDENTAL_OVERRIDE"
)
public class CommentsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentsRequest>() {
    /**
     * The index of each name here is what selectName returns in fromJson, so this order must match
     * the when branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentID", "fromId",
        "commentType", "action", "navigation", "parentCommentId")

    private val contentIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "contentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "commentType")

    /**
     * The boxed Long type lets a JSON null be read and written for parentCommentId.
     */
    private val parentCommentIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "parentCommentId")

    @Volatile
    private var constructorRef: Constructor<CommentsRequest>? = null

    /**
     * 37 is the exact length of GeneratedJsonAdapter(CommentsRequest): 21 + 15 + 1 characters.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CommentsRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): CommentsRequest {
        var contentId: Long? = null
        var action: String? = null
        var navigation: String? = null
        var parentCommentId: Long? = null
        var commentType: String? = null
        var fromId: Long? = null
        // Starts with every bit set; bits 3, 4 and 5 are cleared when action, navigation and
        // parentCommentId are read, matching their parameter positions.
        var mask: Int = -1
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key must be skipped so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null field throws unexpectedNull instead of being
                    // stored.
                    contentId = contentIdAdapter.fromJson(reader) ?: throw unexpectedNull("contentId",
                        "contentID", reader)
                }
                1 -> {
                    fromId = contentIdAdapter.fromJson(reader) ?: throw unexpectedNull("fromId", "fromId",
                        reader)
                }
                2 -> commentType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("commentType",
                    "commentType", reader)
                3 -> {
                    action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
                        reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    navigation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("navigation",
                        "navigation", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    // Unlike the other keys, an explicit JSON null is accepted here and still
                    // clears the bit, so the result holds null rather than a default.
                    parentCommentId = parentCommentIdAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with 0x08, 0x10 and 0x20 cleared, meaning all three defaultable keys
        // were present. If only navigation is absent, mask is 0xffffffd7 and the reflective branch
        // runs with bit 4 still set.
        if (mask == 0xffffffc7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommentsRequest(
                contentId = contentId?.let {
                    contentId
                } ?: throw missingProperty("contentId", "contentID", reader),
                fromId = fromId?.let {
                    fromId
                } ?: throw missingProperty("fromId", "fromId", reader),
                commentType = commentType ?: throw missingProperty("commentType", "commentType", reader),
                action = action as String,
                navigation = navigation as String,
                parentCommentId = parentCommentId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommentsRequest> = this.constructorRef ?:
            CommentsRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the parameter order, then the mask and a null marker; set mask bits
            // tell the defaults constructor which parameters get their defaults. Missing required
            // keys still throw missingProperty first.
            return localConstructor.newInstance(
                contentId?.let { contentId } ?: throw missingProperty("contentId", "contentID", reader),
                fromId?.let { fromId } ?: throw missingProperty("fromId", "fromId", reader),
                commentType ?: throw missingProperty("commentType", "commentType", reader),
                action,
                navigation,
                parentCommentId,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CommentsRequest?) {
        if (value_ == null) {
            // Null objects are rejected; callers must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written every time in this fixed order, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("contentID")
        contentIdAdapter.toJson(writer, value_.contentId)
        writer.name("fromId")
        contentIdAdapter.toJson(writer, value_.fromId)
        writer.name("commentType")
        stringAdapter.toJson(writer, value_.commentType)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("navigation")
        stringAdapter.toJson(writer, value_.navigation)
        writer.name("parentCommentId")
        parentCommentIdAdapter.toJson(writer, value_.parentCommentId)
        writer.endObject()
    }
}
