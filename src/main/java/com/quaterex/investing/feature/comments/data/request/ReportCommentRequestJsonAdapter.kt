/*
 * Converts ReportCommentRequest to and from JSON with Moshi. fromJson collects contentID, flagType
 * and action in any key order; it requires contentID and treats flagType and action as optional,
 * recording in a bit mask which of them appeared. When both appear the plain constructor is used;
 * otherwise a defaults constructor, found by reflection once and cached, fills in the missing
 * ones. toJson writes all three keys.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ReportCommentRequestJsonAdapter(moshi: Moshi) :
	JsonAdapter<ReportCommentRequest>() {
	/**
	 * Index order here matches the when branches: 0 is contentID, 1 is flagType and 2 is action.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("contentID", "flagType",
			"action")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
			"contentID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "flagType")

    @Volatile
    private var cachedConstructor: Constructor<ReportCommentRequest>? = null

    override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("ReportCommentRequest").append(')') }

    override fun fromJson(reader: JsonReader): ReportCommentRequest {
        var contentID: Long? = null
        var flagType: String? = null
        var action: String? = null
        // Bits 1 and 2 stand for flagType and action, and a set bit means that parameter's default
        // is used; starting at -1 leaves both set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentID",
							"contentID", reader)
                }
                1 -> {
                    flagType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagType",
							"flagType", reader)
                    // Clears bit 1 (0x2), marking flagType as read.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
							"action", reader)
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
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both optional keys were read and the
        // casts to String cannot fail.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReportCommentRequest(
				contentID = contentID ?: throw Util.missingProperty("contentID", "contentID", reader),
				flagType = flagType as String,
				action = action as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor if there are optional parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReportCommentRequest> = this.cachedConstructor ?:
					ReportCommentRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
					String::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Example: JSON with only contentID and flagType leaves mask0 at 0xfffffffd; bit 2 is
            // still set, so the constructor uses the declared "flagComment" for action while
            // flagType keeps the value that was read.
            val result = localConstructor.newInstance(
            contentID ?: throw Util.missingProperty("contentID", "contentID", reader),
            flagType,
            action,
            mask0,
            /* DefaultConstructorMarker */ null,
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportCommentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentID")
        longAdapter.toJson(writer, value_.contentID)
        writer.name("flagType")
        stringAdapter.toJson(writer, value_.flagType)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
