/*
 * Moshi adapter that reads and writes VoteRequest as a JSON object. Reading accepts keys in any
 * order and records in a bit mask which defaulted fields appeared. It then builds the object with
 * the plain constructor, or, when a default is still needed, with Kotlin's default-arguments
 * constructor, found by reflection and cached. Writing always emits all four keys, defaults
 * included.
 */
package com.quaterex.investing.feature.weldetro.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class VoteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VoteRequest>() {
    /**
     * The key order here sets the indexes selectName returns: 0 content_ID, 1 type, 2 action, 3
     * category.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_ID", "type", "action",
        "category")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "instrumentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    /**
     * Cached after the first lookup; concurrent first reads may each look it up, and any of those
     * results works.
     */
    @Volatile
    private var constructorRef: Constructor<VoteRequest>? = null

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(VoteRequest)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VoteRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): VoteRequest {
        var instrumentId: Long? = null
        var type: String? = null
        var action: String? = null
        var category: String? = null
        // Starts with every bit set; bits 2 and 3 (values 4 and 8) track action and category,
        // matching their parameter positions.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, and a repeated key
            // overwrites the earlier value. An explicit JSON null for any known key throws instead
            // of being accepted.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    instrumentId = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("instrumentId", "content_ID", reader)}
                1 -> {
                    type = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("type", "type", reader)}
                2 -> {
                    action = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("action", "action", reader)
                    // A set bit means the parameter still uses its default value
                    mask = mask and 0x00000004.inv() }
                3 -> {
                    category = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("category", "category", reader)
                    mask = mask and 0x00000008.inv() }
            }
        }
        reader.endObject()
        // 0xFFFFFFF3 means both bits were cleared, so both optional fields were read and the casts
        // below hold. For example, JSON with only action leaves mask at 0xFFFFFFFB and takes the
        // else branch. A missing content_ID or type throws in either branch.
        if (mask == 0xFFFFFFF3.toInt()) {
            return VoteRequest(
                instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId",
                    "content_ID",
                    reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                action = action as String,
                category = category as String
            )
        } else {
            // Passing mask lets the constructor use defaults for bits still set, so a missing
            // category becomes "pairs" even though null is passed for it; the trailing null fills
            // the marker parameter.
            val localConstructor = constructorRef ?:
            VoteRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                instrumentId ?: throw Util.missingProperty("instrumentId", "content_ID",
                    reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                action,
                category,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VoteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_ID")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
