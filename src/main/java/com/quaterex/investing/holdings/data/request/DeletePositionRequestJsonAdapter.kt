/*
 * Converts DeletePositionRequest to and from JSON with Moshi, for ten properties under the keys in
 * options. fromJson reads each known key through one of four delegate adapters, skips unknown
 * keys, rejects JSON null for non-nullable properties, and clears a mask bit when bring_sums or
 * include_pair_attr is seen. With both present it calls the primary constructor. Otherwise it uses
 * Kotlin's synthetic defaults constructor, cached after one reflective lookup, so a missing
 * bring_sums becomes true, not the false placeholder. toJson writes all ten keys in a fixed order.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DeletePositionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeletePositionRequest>() {
    /**
     * Positions here are the case numbers in fromJson; reordering one without the other pairs keys
     * with the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "bring_sums",
        "include_pair_attr",
        "pair_id",
        "leverage",
        "operation",
        "pointvalue",
        "portfolioid",
        "positionType",
        "row_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "bringSums")

    /**
     * Built for the primitive long type and shared by pairId and portfolioId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
        emptySet(), "pairId")

    /**
     * Serves leverage, operation, pointvalue and row_id, the only properties for which a JSON null
     * is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "leverage")

    @Volatile
    private var cachedConstructor: Constructor<DeletePositionRequest>? = null

    override fun fromJson(reader: JsonReader): DeletePositionRequest {
        // Placeholders: if a key is absent its bit stays set and the defaults constructor
        // substitutes the class default, true for bringSums and false for includePairAttr.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        reader.beginObject()
        // Only bits 1 and 2 are ever cleared, matching the parameter positions of bringSums and
        // includePairAttr.
        var mask = 0xffffffff.toInt()
        var action: String? = null
        var pairId: Long? = null
        var leverage: String? = null
        var operation: String? = null
        var pointValue: String? = null
        var portfolioId: Long? = null
        var positionType: String? = null
        var rowId: String? = null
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
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                    if (bringSums == null) {
                        throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    }
                    mask = mask and (1.shl(1)).inv()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                    if (includePairAttr == null) {
                        throw Util.unexpectedNull("includePairAttr", "include_pair_attr",
                            reader)
                    }
                    mask = mask and (1.shl(2)).inv()
                }
                3 -> {
                    pairId = longAdapter.fromJson(reader)
                    if (pairId == null) {
                        throw Util.unexpectedNull("pairId", "pair_id", reader)
                    }
                }
                // Nullable with no default, so an absent key and a JSON null both leave null and
                // need no mask bit.
                4 -> leverage = nullableStringAdapter.fromJson(reader)
                5 -> operation = nullableStringAdapter.fromJson(reader)
                6 -> pointValue = nullableStringAdapter.fromJson(reader)
                7 -> {
                    portfolioId = longAdapter.fromJson(reader)
                    if (portfolioId == null) {
                        throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                    }
                }
                8 -> {
                    positionType = stringAdapter.fromJson(reader)
                    if (positionType == null) {
                        throw Util.unexpectedNull("positionType", "positionType", reader)
                    }
                }
                9 -> rowId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffff9 is every bit set except 1 and 2, meaning both booleans came from the JSON.
        // Example: only include_pair_attr present gives 0xfffffffd, so the defaults path runs and
        // bringSums becomes true.
        if (mask == 0xfffffff9.toInt()) {
            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            }
            // These cannot be null here: they start as false and every read rejects null.
            val bringSums_ = bringSums!!

            val includePairAttr_ = includePairAttr!!

            // pairId and portfolioId are required yet have no mask bit; a missing key is caught
            // only by these null checks.
            if (pairId == null) {
                throw Util.missingProperty("pairId", "pair_id", reader)
            }

            if (portfolioId == null) {
                throw Util.missingProperty("portfolioId", "portfolioid", reader)
            }

            if (positionType == null) {
                throw Util.missingProperty("positionType", "positionType", reader)
            }

            return DeletePositionRequest(
            action = action,
            bringSums = bringSums_,
            includePairAttr = includePairAttr_,
            pairId = pairId,
            leverage = leverage,
            operation = operation,
            pointValue = pointValue,
            portfolioId = portfolioId,
            positionType = positionType,
            rowId = rowId
        )
        } else {
            // The list mirrors the declaration order of all ten properties, then the Int mask and
            // the marker Kotlin adds for default arguments; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeletePositionRequest> = this.cachedConstructor ?:
            DeletePositionRequest::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // The Long values go in boxed and reflection unboxes them into the primitive
            // parameters; the final null fills the marker slot.
            return localConstructor.newInstance(
            action ?: throw Util.missingProperty("action", "action", reader),
            bringSums,
            includePairAttr,
            pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
            leverage,
            operation,
            pointValue,
            portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
            rowId,
            mask,
            null
        )
        }
    }

    /**
     * Every property is written, including defaulted flags and null strings.
     */
    override fun toJson(writer: JsonWriter, value: DeletePositionRequest?) {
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
        writer.name("pair_id")
        longAdapter.toJson(writer, value.pairId)
        writer.name("leverage")
        nullableStringAdapter.toJson(writer, value.leverage)
        writer.name("operation")
        nullableStringAdapter.toJson(writer, value.operation)
        writer.name("pointvalue")
        nullableStringAdapter.toJson(writer, value.pointValue)
        writer.name("portfolioid")
        longAdapter.toJson(writer, value.portfolioId)
        writer.name("positionType")
        stringAdapter.toJson(writer, value.positionType)
        writer.name("row_id")
        nullableStringAdapter.toJson(writer, value.rowId)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DeletePositionRequest").append(')')
    }
}
