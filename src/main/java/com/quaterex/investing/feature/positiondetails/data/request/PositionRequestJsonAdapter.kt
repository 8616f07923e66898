/*
 * Converts PositionRequest to and from a JSON object with Moshi, mapping six wire keys such as
 * portfolioid and pair_id onto its properties. fromJson reads the object once into local variables
 * and records in an int mask which of the three defaulted fields appeared. If all three appeared
 * it calls the primary constructor; otherwise it calls the default-arguments constructor, which is
 * looked up once by reflection and kept in constructorRef. toJson writes all six keys
 * unconditionally, so its output can be read back by fromJson.
 */
package com.quaterex.investing.feature.positiondetails.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PositionRequest].
 *
 * When `action`, `bringSums` or `includePairAttr` is missing from the JSON, the synthetic
 * default-arguments constructor is called with a bitmask of the absent parameters.
 */
class PositionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PositionRequest>() {

    /**
     * Key order fixes the index selectName returns: 0 is portfolioid and 5 is include_pair_attr.
     * These indexes match the branches in fromJson and the bits cleared for indexes 3 to 5.
     */
    private val options = JsonReader.Options.of(
        "portfolioid",
        "pair_id",
        "positionType",
        "action",
        "bring_sums",
        "include_pair_attr",
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "portfolioId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "bringSums")

    /**
     * Shared across calls; concurrent first calls may each do the reflective lookup, and whichever
     * value is stored serves later ones.
     */
    @Volatile
    private var constructorRef: Constructor<PositionRequest>? = null

    override fun fromJson(reader: JsonReader): PositionRequest {
        var portfolioId: Long? = null
        var instrumentId: Long? = null
        var type: String? = null
        var action: String? = null
        // These starting values are only placeholders: when a key is missing its bit stays set and
        // the constructor uses the property's own default instead.
        var bringSums: Boolean = false
        var includePairAttr: Boolean = false
        // A cleared bit marks a default-bearing parameter that was read from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null throws here, while an absent required key is only caught after the
                // loop by missingProperty.
                0 -> portfolioId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                1 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "positionType", reader)
                3 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    // Bit numbers equal constructor parameter positions, so bit 3 stands for
                    // action.
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask = mask and (1 shl 5).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -57: action, bringSums and includePairAttr were all present, so no defaults are needed.
        if (mask == -57) {
            // The cast cannot fail here because -57 means branch 3 ran and stored a non-null
            // action.
            return PositionRequest(
                portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
                type = type ?: throw Util.missingProperty("type", "positionType", reader),
                action = action as String,
                bringSums = bringSums,
                includePairAttr = includePairAttr,
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // Parameter list of the default-arguments constructor: the six properties, then the
            // int mask and a marker argument.
            ctor = PositionRequest::class.java.getDeclaredConstructor(
                Long::class.java,
                Long::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }

        // Example: if only bring_sums is absent, mask is -1 with bits 3 and 5 cleared, which is
        // -41. Bit 4 stays set, so the constructor ignores the false passed for bringSums and uses
        // its default. An absent action is passed as null and handled the same way.
        val args = arrayOf<Any?>(
            portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            type ?: throw Util.missingProperty("type", "positionType", reader),
            action,
            bringSums,
            includePairAttr,
            Integer.valueOf(mask),
            null,
        )
        return ctor!!.newInstance(*args)
    }

    /**
     * Writes every property under the same key names fromJson reads; a null value is rejected
     * rather than written, so callers who want JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PositionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioid")
        longAdapter.toJson(writer, value_.portfolioId)
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("positionType")
        stringAdapter.toJson(writer, value_.type)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PositionRequest)"
}
