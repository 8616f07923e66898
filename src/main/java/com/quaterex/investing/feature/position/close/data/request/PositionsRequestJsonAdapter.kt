/*
 * Reads and writes PositionsRequest as a JSON object with Moshi. fromJson fills nullable locals
 * key by key, clears a mask bit for each of the four defaulted keys it sees, and throws on a JSON
 * null or on a missing portfolioid or pair_id. When all four defaulted keys were present the
 * primary constructor is called. Otherwise a cached reflective defaults constructor gets the mask
 * and substitutes the declared defaults, such as "open" for positionType. toJson always writes all
 * six keys.
 */
package com.quaterex.investing.feature.position.close.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [PositionsRequest].
 */
class PositionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsRequest>() {
    /**
     * Indexes here drive the branches in fromJson: portfolioid is 0, through include_pair_attr at
     * 5.
     */
    private val options = JsonReader.Options.of(
        "portfolioid",
        "pair_id",
        "positionType",
        "action",
        "bring_sums",
        "include_pair_attr",
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "portfolioId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "positionType")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "bringSums")

    @Volatile
    private var constructorRef: Constructor<PositionsRequest>? = null

    override fun fromJson(reader: JsonReader): PositionsRequest {
        var portfolioId: Long? = null
        var instrumentId: Long? = null
        var positionType: String? = null
        var action: String? = null
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        // Bits 2 to 5 match the constructor positions of positionType, action, bringSums and
        // includePairAttr; bits 0 and 1 belong to required parameters and are never cleared.
        var mask = -0x1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // JSON null throws here even though the key is present; absence is checked
                    // only after endObject.
                    portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                }

                1 -> {
                    instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                }

                2 -> {
                    positionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionType", "positionType", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // All properties with defaults were present: call the primary constructor directly.
        if (mask == -0x3d) {
            // -0x3d is every bit set except 0x3c, that is bits 2 to 5 cleared. Example: with only
            // bring_sums missing the mask ends at -0x2d, bit 4 is still set, and the defaults
            // constructor supplies false for bringSums.
            return PositionsRequest(
                portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
                positionType as String,
                action as String,
                bringSums!!,
                includePairAttr!!,
            )
        }

        var local = constructorRef
        if (local == null) {
            // Looked up once and cached in constructorRef; the trailing Int and marker parameters
            // identify the Kotlin defaults constructor.
            local = PositionsRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = local
        }

        // Eight slots: six properties, the mask and the null marker. Slots 2 to 5 may hold null or
        // false placeholders that the constructor ignores wherever the mask bit is set.
        val args = arrayOfNulls<Any>(8)
        args[0] = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader)
        args[1] = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader)
        args[2] = positionType
        args[3] = action
        args[4] = bringSums
        args[5] = includePairAttr
        args[6] = mask
        args[7] = null
        return local.newInstance(*args)
    }

    /**
     * positionType and action are written even when they equal their defaults, so the body always
     * carries all six keys.
     */
    override fun toJson(writer: JsonWriter, value_: PositionsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioid")
        longAdapter.toJson(writer, value_.portfolioId)
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("positionType")
        stringAdapter.toJson(writer, value_.positionType)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.endObject()
    }

    /**
     * 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PositionsRequest").append(')')
        }
    }
}
