/*
 * Reads and writes FeedbackSubmitRequest JSON with two required strings and two optional fields
 * that have Kotlin defaults. Reading tracks in a bit mask which defaulted fields appeared. When
 * both appeared, the primary constructor is used; otherwise a cached reflective constructor
 * receives the mask and applies the defaults for the missing fields. Writing emits all four keys,
 * writing null for absent optional values.
 */
package com.quaterex.investing.feature.warrenchat.data.request

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class FeedbackSubmitRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedbackSubmitRequest>() {
    private val options = JsonReader.Options.of("message_id", "rating", "user_comment", "tags")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "messageId")
    /**
     * Separate adapter for the optional comment; its null result is stored without the
     * unexpected-null check that the required strings get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userComment")
    /**
     * Adapter for List<String>, built from a parameterized type because a plain class token cannot
     * carry the element type.
     */
    private val listAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tags"
        )

    @Volatile
    private var constructorRef: Constructor<FeedbackSubmitRequest>? = null

    override fun fromJson(reader: JsonReader): FeedbackSubmitRequest {
        reader.beginObject()
        var messageId: String? = null
        var rating: String? = null
        var userComment: String? = null
        var tags: List<String>? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    messageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageId", "message_id", reader)

                1 ->
                    rating = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rating", "rating", reader)

                2 -> {
                    userComment = nullableStringAdapter.fromJson(reader)
                    // Bit 2 belongs to user_comment, the third constructor parameter; clearing it
                    // marks the value as given, even when the JSON held null.
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    tags = listAdapter.fromJson(reader)
                    // Bit 3 (value 8) belongs to tags; clearing both this bit and bit 2 turns -1
                    // into -13.
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -13) {
            FeedbackSubmitRequest(
                messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                userComment = userComment,
                tags = tags
            )
        } else {
            // Reached when a defaulted key was absent. For example, if only user_comment was
            // present, the mask is -5; bit 3 is still set, so the constructor substitutes the
            // default null for tags.
            val constructor = constructorRef ?: FeedbackSubmitRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            constructor.newInstance(
                messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
                rating ?: throw Util.missingProperty("rating", "rating", reader),
                userComment,
                tags,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackSubmitRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("rating")
        stringAdapter.toJson(writer, value.rating)
        writer.name("user_comment")
        nullableStringAdapter.toJson(writer, value.userComment)
        writer.name("tags")
        listAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackSubmitRequest)"
}
