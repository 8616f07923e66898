/*
 * Converts PortfoliosRequest to and from a JSON object keyed by action, bring_sums,
 * include_pair_attr and include_pairs. Reading fills local variables and a presence bit mask. When
 * every key appeared, it builds the object with the plain constructor. Otherwise it goes through a
 * cached reflective constructor that takes the mask. Writing emits all four keys in a fixed order.
 */
package com.quaterex.investing.feature.portfolio.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PortfoliosRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfoliosRequest>() {
    @Volatile
    private var constructorRef: Constructor<PortfoliosRequest>? = null

    /**
     * The key order here fixes the indexes selectName returns, which the when branches in fromJson
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "bring_sums", "include_pair_attr",
            "include_pairs")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "action")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "bringSums")

    override fun fromJson(reader: JsonReader): PortfoliosRequest {
        var bringSums = false
        reader.beginObject()
        // The false start values matter only when a key is present; for an absent key the
        // still-set mask bit makes the constructor supply its own value.
        var includePairAttr = bringSums
        var includePairs = includePairAttr
        var action: String? = null
        // Each cleared bit marks a property that was present in the JSON; the others take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the four keys is rejected here rather than replaced
                    // by a default.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                            reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bringSums",
                            "bring_sums", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePairAttr",
                            "include_pair_attr", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    includePairs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePairs",
                            "include_pairs", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so every key was seen; for example, only action and
        // include_pairs gives -10, leaving bits 1 and 2 set so bring_sums and include_pair_attr
        // fall to the constructor's defaults.
        if (mask == -16) {
            return PortfoliosRequest(
                action as String,
                bringSums,
                includePairAttr,
                includePairs
            )
        }
        val localConstructor: Constructor<PortfoliosRequest> = this.constructorRef
            ?: PortfoliosRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that identifies the defaults-aware
        // constructor.
        return localConstructor.newInstance(action, bringSums, includePairAttr, includePairs, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PortfoliosRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.name("include_pairs")
        booleanAdapter.toJson(writer, value_.includePairs)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the text, 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PortfoliosRequest").append(')')
        }
}
