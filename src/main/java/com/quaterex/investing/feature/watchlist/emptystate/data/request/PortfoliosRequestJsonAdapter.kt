/*
 * Converts PortfoliosRequest to and from JSON. Reading records in a bitmask which of the four keys
 * appeared. When all four appeared, it calls the plain constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, which is found by reflection and cached, so absent keys take the
 * defaults declared in PortfoliosRequest. Writing emits all four keys in a fixed order and never
 * leaves one out.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfoliosRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PortfoliosRequest>() {
    /**
     * Option indices 0 to 3 match bits 1, 2, 4 and 8 of the mask in fromJson, so the order here
     * and those bit values must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "bring_sums", "include_pair_attr", "include_pairs")
    private val actionAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "action",
        )
    /**
     * One Boolean adapter serves all three flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "bringSums",
        )

    // Cached synthetic constructor that fills in default values for absent properties
    @Volatile
    private var constructorRef: Constructor<PortfoliosRequest>? = null
    override fun fromJson(reader: JsonReader): PortfoliosRequest {
        var action: String? = null
        // These false values are placeholders: if a key is absent, its bit stays set and the
        // synthetic constructor uses the declared default instead.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        var includePairs: Boolean? = false
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    bringSums = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader))
                    mask = mask and 2.inv()
                }

                2 -> {
                    includePairAttr =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    includePairs = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePairs", "include_pairs", reader))
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four bits cleared, the mask is -1 and not 15, which is -16. For example, JSON
        // with only "action" and "bring_sums" leaves -1, then -2, then -4, which falls through to
        // the defaults constructor.
        if (mask == -16) {
            return PortfoliosRequest(
                action = action as String,
                bringSums = bringSums as Boolean,
                includePairAttr = includePairAttr as Boolean,
                includePairs = includePairs as Boolean,
            )
        }
        // The synthetic constructor takes the four values, then the mask as an Int, then a
        // DefaultConstructorMarker. @Volatile makes the cached reference visible across threads,
        // and two concurrent first calls may simply look it up twice.
        val localConstructor: Constructor<PortfoliosRequest> = this.constructorRef
            ?: PortfoliosRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. action may be null here, and because its
        // bit is still set, the constructor replaces it with the default.
        return localConstructor.newInstance(
            action,
            bringSums,
            includePairAttr,
            includePairs,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: com.quaterex.investing.feature.watchlist.emptystate.data.request.PortfoliosRequest?,
    ) {
        // Nullable values need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(
            writer,
            value_.action,
        )
        writer.name("bring_sums")
        booleanAdapter.toJson(
            writer,
            value_.bringSums,
        )
        writer.name("include_pair_attr")
        booleanAdapter.toJson(
            writer,
            value_.includePairAttr,
        )
        writer.name("include_pairs")
        booleanAdapter.toJson(
            writer,
            value_.includePairs,
        )
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("PortfoliosRequest")
            append(')')
        }
    }
}
