/*
 * Converts PostCommentRequest to and from a JSON object with Moshi, using delegate adapters
 * fetched once from the Moshi instance at construction. fromJson reads keys in any order into
 * nullable locals, matched by their index in options. It then builds the object with the plain
 * constructor when "action" was present, or with a defaults constructor found by reflection when
 * it was not. toJson writes the same nine keys, so its output reads back through fromJson, and the
 * cached constructor is the only state kept between calls.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PostCommentRequestJsonAdapter(moshi: Moshi) :
	JsonAdapter<PostCommentRequest>() {
	/**
	 * Each name's position is the index selectName returns, so the when branches below rely on
	 * this order; the wire names "contentID" and "replyToID" differ in case from the properties
	 * contentId and replyToId.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("commentTxt", "commentType",
			"contentID", "fromId", "parentCommentId", "replyToID", "replyToName",
			"commentAgreement", "action")

    /**
     * The last argument names the field in Moshi's messages; this one adapter also serves
     * commentType and action.
     */
    private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "commentTxt")

    /**
     * This one adapter serves contentId, fromId and parentCommentId alike.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
			"contentId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
			emptySet(), "replyToId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "replyToName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "commentAgreement")

    /**
     * Volatile makes a constructor stored by one thread visible to the others; threads that race
     * both do the lookup and store the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<PostCommentRequest>? = null

    /**
     * Capacity 40 is the exact length of "GeneratedJsonAdapter(PostCommentRequest)".
     */
    override fun toString(): String = buildString(40) {
			append("GeneratedJsonAdapter(").append("PostCommentRequest").append(')') }

    override fun fromJson(reader: JsonReader): PostCommentRequest {
        var commentTxt: String? = null
        var commentType: String? = null
        var contentId: Long? = null
        var fromId: Long? = null
        var parentCommentId: Long? = null
        var replyToId: Long? = null
        var replyToName: String? = null
        var commentAgreement: Boolean? = null
        var action: String? = null
        // Bit i stands for constructor parameter i, and a set bit asks the defaults constructor
        // for that parameter's default; -1 sets every bit, and only reading action, parameter 8,
        // clears one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null fails here with unexpectedNull; a
                    // key that is absent fails later with missingProperty.
                    commentTxt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentTxt",
							"commentTxt", reader)
                }
                1 -> {
                    commentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentType",
							"commentType", reader)
                }
                2 -> {
                    contentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
							"contentID", reader)
                }
                3 -> {
                    fromId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromId",
							"fromId", reader)
                }
                4 -> {
                    parentCommentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentCommentId",
							"parentCommentId", reader)
                }
                5 -> {
                    // replyToID may be null or absent, and both cases leave replyToId null without
                    // an error.
                    replyToId = nullableLongAdapter.fromJson(reader)
                }
                6 -> {
                    replyToName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    commentAgreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentAgreement",
							"commentAgreement", reader)
                }
                8 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
							"action", reader)
                    // Clears bit 8 (0x100), marking action as read from JSON.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Holds only when action was read, because 0xfffffeff is -1 with bit 8 cleared; action as
        // String cannot fail then, since that bit is cleared only after a non-null action is
        // assigned.
        if (mask0 == 0xfffffeff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PostCommentRequest(
				commentTxt = commentTxt ?: throw Util.missingProperty("commentTxt", "commentTxt",
						reader),
				commentType = commentType ?: throw Util.missingProperty("commentType", "commentType",
						reader),
				contentId = contentId ?: throw Util.missingProperty("contentId", "contentID", reader),
				fromId = fromId ?: throw Util.missingProperty("fromId", "fromId", reader),
				parentCommentId = parentCommentId ?: throw Util.missingProperty("parentCommentId",
						"parentCommentId", reader),
				replyToId = replyToId,
				replyToName = replyToName,
				commentAgreement = commentAgreement ?: throw Util.missingProperty("commentAgreement",
						"commentAgreement", reader),
				action = action as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor if there are optional parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PostCommentRequest> = this.cachedConstructor ?:
					PostCommentRequest::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java,
					Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Reached when action is absent, so mask0 is still -1 and the constructor uses the
            // default declared for action; required fields still throw missingProperty, and the
            // trailing null fills the marker parameter that selects this constructor.
            val result = localConstructor.newInstance(
            commentTxt ?: throw Util.missingProperty("commentTxt", "commentTxt", reader),
            commentType ?: throw Util.missingProperty("commentType", "commentType", reader),
            contentId ?: throw Util.missingProperty("contentId", "contentID", reader),
            fromId ?: throw Util.missingProperty("fromId", "fromId", reader),
            parentCommentId ?: throw Util.missingProperty("parentCommentId", "parentCommentId",
					reader),
            replyToId,
            replyToName,
            commentAgreement ?: throw Util.missingProperty("commentAgreement", "commentAgreement",
					reader),
            action,
            mask0,
            /* DefaultConstructorMarker */ null,
            )
            return result
        }
    }

    /**
     * Null is rejected rather than written; wrapping the adapter with nullSafe, as the message
     * says, handles null values.
     */
    override fun toJson(writer: JsonWriter, value_: PostCommentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentTxt")
        stringAdapter.toJson(writer, value_.commentTxt)
        writer.name("commentType")
        stringAdapter.toJson(writer, value_.commentType)
        writer.name("contentID")
        longAdapter.toJson(writer, value_.contentId)
        writer.name("fromId")
        longAdapter.toJson(writer, value_.fromId)
        writer.name("parentCommentId")
        longAdapter.toJson(writer, value_.parentCommentId)
        writer.name("replyToID")
        nullableLongAdapter.toJson(writer, value_.replyToId)
        writer.name("replyToName")
        nullableStringAdapter.toJson(writer, value_.replyToName)
        writer.name("commentAgreement")
        booleanAdapter.toJson(writer, value_.commentAgreement)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
