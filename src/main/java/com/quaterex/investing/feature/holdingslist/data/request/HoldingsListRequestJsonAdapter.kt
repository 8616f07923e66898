/*
 * Converts HoldingsListRequest to and from JSON with Moshi, using the four wire names. fromJson
 * records which fields arrived in a bitmask. When all four are present it calls the primary
 * constructor. Otherwise it finds the Kotlin defaults constructor once by reflection, caches it,
 * and passes the mask so that absent fields keep their declared defaults. toJson writes every
 * field, in a fixed order.
 */
package com.quaterex.investing.feature.holdingslist.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HoldingsListRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsListRequest>() {

    /**
     * Holds the cached defaults constructor; volatile so other threads see it once it is set, and
     * a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HoldingsListRequest>? = null

    /**
     * The order of these names fixes the indexes that selectName returns and that the when
     * branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "action",
            "bring_sums",
            "include_pair_attr",
            "include_pairs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "bringSums")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): HoldingsListRequest {
        // These are placeholders only: a field whose mask bit stays set is replaced by its default
        // inside the constructor, so in that case these values never reach the result.
        var action: String? = null
        var bringSums: Boolean = false
        var includePairAttr: Boolean = false
        var includePairs: Boolean = false
        // Each property read clears its bit; -16 means all four were present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null throws unexpectedNull instead of falling back to the default,
            // and a repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                            "action", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bringSums", "bring_sums",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    includePairs = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("includePairs", "include_pairs", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -16 has bits 0 to 3 all cleared (-1 and not 15); action was then assigned a
        // non-null value, so the !! cannot fail.
        if (mask0 == -16) {
            return HoldingsListRequest(action!!, bringSums, includePairAttr, includePairs)
        }
        // Missing properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<HoldingsListRequest> = this.constructorRef
                ?: HoldingsListRequest::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each set mask bit marks a parameter that takes its default. With only bring_sums sent,
        // the mask is -1 and not 2, which is -3, so action, includePairAttr and includePairs take
        // their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(action, bringSums, includePairAttr, includePairs, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: HoldingsListRequest?) {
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

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HoldingsListRequest").append(')')
    }
}
