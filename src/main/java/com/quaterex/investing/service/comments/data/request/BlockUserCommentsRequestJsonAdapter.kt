/*
 * Moshi adapter that reads and writes BlockUserCommentsRequest by JSON name. Reading collects
 * fields and tracks in a bit mask whether the defaulted action was present, then builds the object
 * through the plain constructor or, when action is absent, through the reflective default-argument
 * constructor so the declared default applies; writing emits both fields in order.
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

class BlockUserCommentsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlockUserCommentsRequest>() {
    /**
     * Name order here fixes the indices selectName returns: 0 for blockedUser, 1 for action, -1
     * for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("blockedUser", "action")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "blockedUser")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "action")

    /**
     * Cached default-argument constructor; a race between threads only repeats the lookup, and
     * Volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BlockUserCommentsRequest>? = null

    override fun fromJson(reader: JsonReader): BlockUserCommentsRequest {
        var blockedUser: Long? = null
        var action: String? = null
        // Each set bit marks a constructor parameter to fill from its default; clearing bit 1
        // (action is parameter 1) means action was read, turning -1 into 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    blockedUser = longAdapter.fromJson(reader) ?: throw unexpectedNull("blockedUser",
                        "blockedUser", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action",
                        "action", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when action was present, so both values are known; blockedUser has no default
        // and throws missingProperty when absent on either path.
        if (mask0 == 0xfffffffd.toInt()) {
            return BlockUserCommentsRequest(
                blockedUser = blockedUser ?: throw missingProperty("blockedUser", "blockedUser",
                    reader),
                action = action!!
            )
        } else {
            val localConstructor = constructorRef
                ?: BlockUserCommentsRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The mask leaves bit 1 set, so the null action is replaced by "blockUser"; the
            // trailing null fills the constructor marker slot.
            return localConstructor.newInstance(
                blockedUser ?: throw missingProperty("blockedUser", "blockedUser", reader),
                action,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BlockUserCommentsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blockedUser")
        longAdapter.toJson(writer, value.blockedUser)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BlockUserCommentsRequest").append(')')
    }
}
