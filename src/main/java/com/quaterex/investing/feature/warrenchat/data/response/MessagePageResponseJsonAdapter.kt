/*
 * Converts a page of chat messages between JSON and MessagePageResponse while honouring the
 * defaults declared on the class. fromJson records in a bit mask which of the three keys appeared.
 * When all three did, it calls the constructor directly; otherwise it calls the defaults-aware
 * constructor by reflection, and the mask selects which defaults apply. That constructor is looked
 * up the first time it is needed and then cached in constructorRef.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
public class MessagePageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessagePageResponse>() {
    @JvmField
    val nameOptions: JsonReader.Options = JsonReader.Options.of("messages", "has_more", "next_cursor")

    @JvmField
    val messagesAdapter: JsonAdapter<List<MessageResponse>> =
        moshi.adapter<List<MessageResponse>>(Types.newParameterizedType(List::class.java,
        MessageResponse::class.java), emptySet<Annotation>(), "messages")

    /**
     * Boolean::class.java is the primitive boolean type, so has_more is read as a non-null value.
     */
    @JvmField
    val hasMoreAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet<Annotation>(), "hasMore")

    @JvmField
    val nextCursorAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet<Annotation>(), "nextCursor")

    @Volatile
    @JvmField
    var constructorRef: Constructor<MessagePageResponse>? = null

    override fun fromJson(reader: JsonReader): MessagePageResponse {
        // Bits 0 to 2 stand for messages, has_more and next_cursor; a bit that is still set means
        // that key was not seen and its default applies.
        var mask0 = -1
        var messages: List<MessageResponse>? = null
        // When has_more is absent, bit 1 stays set, so the constructor uses the class default
        // rather than this initial value.
        var hasMore: Boolean? = false
        var nextCursor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    // A JSON null for messages is rejected instead of falling back to the
                    // empty-list default.
                    messages = messagesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messages", "messages", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasMore = hasMoreAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasMore", "has_more", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nextCursor = nextCursorAdapter.fromJson(reader)
                    // An explicit null next_cursor still clears bit 2; it yields the same null as
                    // the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, meaning all three keys were read. For
        // example, input with only "messages" leaves the mask at 0xfffffffe, so the reflective
        // path runs and has_more and next_cursor are defaulted.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MessagePageResponse(
                messages = messages!!,
                hasMore = hasMore!!,
                nextCursor = nextCursor,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessagePageResponse> = this.constructorRef ?:
                    MessagePageResponse::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter list looked up above: the three properties, then
            // the Int mask, then null in the constructor-marker slot.
            return localConstructor.newInstance(messages, hasMore, nextCursor, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessagePageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        messagesAdapter.toJson(writer, value_.messages)

        writer.name("has_more")
        hasMoreAdapter.toJson(writer, value_.hasMore)

        writer.name("next_cursor")
        nextCursorAdapter.toJson(writer, value_.nextCursor)

        writer.endObject()
    }

    /**
     * 41 is the exact label length: 21 characters for the prefix, 19 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MessagePageResponse").append(')') }
}
