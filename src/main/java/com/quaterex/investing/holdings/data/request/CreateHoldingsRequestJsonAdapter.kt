/*
 * Converts CreateHoldingsRequest to and from JSON with Moshi, mapping its five properties to the
 * keys in options. fromJson reads the object once, matches each key by index, reads values through
 * two shared delegate adapters and records in a bit mask which of the two boolean keys appeared.
 * If both appeared it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor, found once by reflection and cached, so any missing boolean takes the
 * class default. toJson writes all five keys in a fixed order.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CreateHoldingsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateHoldingsRequest>() {
    /**
     * selectName returns a key's position in this list, so this order must match the case numbers
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "portfolio_type",
        "portfolioname",
        "bring_sums",
        "include_pair_attr"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "bringSums")

    /**
     * Null until the first read that needs defaults; volatile so that a constructor stored by one
     * thread is visible to the others.
     */
    @Volatile
    private var cachedConstructor: Constructor<CreateHoldingsRequest>? = null

    override fun fromJson(reader: JsonReader): CreateHoldingsRequest {
        // These false values are only placeholders: when a key is missing its mask bit stays set
        // and the defaults constructor ignores the value passed.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        reader.beginObject()
        // Starts with every bit set; bit n stands for constructor parameter n, and a cleared bit
        // means that value came from the JSON.
        var mask = 0xffffffff.toInt()
        var action: String? = null
        var portfolioType: String? = null
        var portfolioName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        // A JSON null for a required string fails here, naming the key, instead of
                        // surfacing later at construction.
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                1 -> {
                    portfolioType = stringAdapter.fromJson(reader)
                    if (portfolioType == null) {
                        throw Util.unexpectedNull("portfolioType", "portfolio_type", reader)
                    }
                }
                2 -> {
                    portfolioName = stringAdapter.fromJson(reader)
                    if (portfolioName == null) {
                        throw Util.unexpectedNull("portfolioName", "portfolioname", reader)
                    }
                }
                3 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                    if (bringSums == null) {
                        throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    }
                    // bring_sums fills parameter index 3, so reading it clears bit 3.
                    mask = mask and (1.shl(3)).inv()
                }
                4 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                    if (includePairAttr == null) {
                        throw Util.unexpectedNull("includePairAttr", "include_pair_attr",
                            reader)
                    }
                    mask = mask and (1.shl(4)).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is every bit set except 3 and 4, meaning both booleans were read. Example:
        // JSON with bring_sums but no include_pair_attr leaves 0xfffffff7 and takes the defaults
        // path.
        if (mask == 0xffffffe7.toInt()) {
            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            }
            if (portfolioType == null) {
                throw Util.missingProperty("portfolioType", "portfolio_type", reader)
            }
            if (portfolioName == null) {
                throw Util.missingProperty("portfolioName", "portfolioname", reader)
            }

            return CreateHoldingsRequest(
            action = action,
            portfolioType = portfolioType,
            portfolioName = portfolioName,
            bringSums = bringSums!!,
            includePairAttr = includePairAttr!!
        )
        } else {
            // Parameter types follow the declaration order, then the Int mask and the marker that
            // Kotlin adds for default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateHoldingsRequest> = this.cachedConstructor ?:
            CreateHoldingsRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // The trailing null fills the marker slot; the mask tells the constructor which
            // parameters get their defaults.
            return localConstructor.newInstance(
            action ?: throw Util.missingProperty("action", "action", reader),
            portfolioType ?: throw Util.missingProperty("portfolioType", "portfolio_type",
                    reader),
            portfolioName ?: throw Util.missingProperty("portfolioName", "portfolioname",
                    reader),
            bringSums,
            includePairAttr,
            mask,
            null
        )
        }
    }

    /**
     * The adapter is non-nullable, so callers that need a JSON null must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CreateHoldingsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("portfolio_type")
        stringAdapter.toJson(writer, value.portfolioType)
        writer.name("portfolioname")
        stringAdapter.toJson(writer, value.portfolioName)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CreateHoldingsRequest").append(')')
    }
}
