/*
 * Converts PortfoliosRequest to and from JSON with Moshi's streaming API. fromJson matches keys
 * via options, decodes them with the shared adapters and clears one mask bit per field read. The
 * final mask picks either the plain constructor or the cached synthetic defaults constructor.
 * toJson always writes all four keys.
 */
package com.quaterex.investing.feature.importtowatchlist.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PortfoliosRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfoliosRequest>() {
    /**
     * Key order fixes selectName's indices 0 to 3, which the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "bring_sums",
        "include_pair_attr",
        "include_pairs",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "bringSums",
    )

    /**
     * Looked up on the first call that needs defaults; Volatile publishes it to other threads, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PortfoliosRequest>? = null

    override fun fromJson(reader: JsonReader): PortfoliosRequest {
        var action: String? = null
        var bringSums: Boolean = false
        var includePairAttr: Boolean = false
        // Unread fields keep these placeholders, but their mask bits stay set so the constructor
        // ignores them; includePairs therefore still defaults to true.
        var includePairs: Boolean = false
        // Set bits mark parameters that were not read and take the constructor defaults
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected with an error rather than treated as an absent key.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bringSums",
                        "bring_sums",
                        reader
                    )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "includePairAttr",
                        "include_pair_attr",
                        reader
                    )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    includePairs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "includePairs",
                        "include_pairs",
                        reader
                    )
                    mask = mask and 0x8.inv()
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys present, mask is -1 & ~0xF = -16 and the plain constructor runs; with
        // only action and include_pairs read, mask is -1 & ~0x1 & ~0x8 = -10 and the reflective
        // path fills in bring_sums and include_pair_attr.
        if (mask == -16) {
            return PortfoliosRequest(
                action = action as String,
                bringSums = bringSums,
                includePairAttr = includePairAttr,
                includePairs = includePairs
            )
        }
        // Parameter list of Kotlin's synthetic defaults constructor: the four fields, then the int
        // mask and a DefaultConstructorMarker.
        val constructor = constructorRef ?: PortfoliosRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return constructor.newInstance(action, bringSums, includePairAttr, includePairs, mask, null)
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PortfoliosRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.name("include_pairs")
        booleanAdapter.toJson(writer, value.includePairs)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for GeneratedJsonAdapter(, 17 for PortfoliosRequest and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PortfoliosRequest").append(')')
    }
}
