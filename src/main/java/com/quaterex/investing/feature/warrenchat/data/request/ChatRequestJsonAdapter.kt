/*
 * Reads and writes ChatRequest, in which content is required and mode has a Kotlin default. A bit
 * mask records which defaulted parameters appeared in the JSON. When mode is present, the primary
 * constructor is called directly. Otherwise a reflective constructor that takes the mask lets
 * Kotlin fill in the default.
 */
package com.quaterex.investing.feature.warrenchat.data.request

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class ChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content", "mode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Reflective constructor, looked up on the first read that lacks mode and then cached.
     * Volatile makes a value stored by one thread visible to other threads, and a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChatRequest>? = null

    override fun fromJson(reader: JsonReader): ChatRequest {
        reader.beginObject()
        var content: String? = null
        var mode: String? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }

                1 -> {
                    mode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mode", "mode", reader)
                    // Clears bit 1, which belongs to mode as the second parameter, so -1 becomes
                    // -3 and marks mode as supplied.
                    mask = mask and -3
                }
            }
        }
        reader.endObject()

        // Fast-path: mode was seen -> build directly
        if (mask == -3) {
            val c = content ?: throw Util.missingProperty("content", "content", reader)
            return ChatRequest(c, Objects.requireNonNull<String>(mode))
        }

        // Fall back to constructor path (mode absent)
        val ctor = constructorRef ?: ChatRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        val c = content ?: throw Util.missingProperty("content", "content", reader)
        // The constructor takes content, mode, the mask and a marker. With the mask still at -1,
        // bit 1 is set, so the null passed for mode is replaced by the default agent.
        return ctor.newInstance(c, mode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ChatRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatRequest)"
}
