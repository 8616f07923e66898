/*
 * Converts ClosePositionRequest to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and decodes values through one shared
 * String adapter and one Boolean adapter. It also records in a bitmask which of the two defaulted
 * Booleans were actually present. When both were present it calls the primary constructor;
 * otherwise it reflectively calls Kotlin's synthetic defaults constructor and caches that lookup
 * across calls. toJson writes all thirteen keys in the same order as the name table.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the String and Boolean adapters at construction; apart
 * from the cached constructor, the adapter keeps no state between parses.
 */
internal class ClosePositionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClosePositionRequest>() {
    /**
     * selectName returns a key's index in this table, so the when branches 0..12 depend on this
     * exact order; moving a key without renumbering the branches would assign values to the wrong
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "action",
            "amount",
            "bring_sums",
            "closedate",
            "closeprice",
            "comission",
            "include_pair_attr",
            "leverage",
            "operation",
            "pair_id",
            "pointvalue",
            "portfolioid",
            "row_id",
        )

    /**
     * One String adapter serves all eleven String properties; the trailing name argument does not
     * restrict which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "action",
        )

    /**
     * Requested for the primitive boolean type and shared by bringSums and includePairAttr.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "bringSums",
        )

    @Volatile
    private var constructorRef: Constructor<ClosePositionRequest>? = null

    override fun fromJson(reader: JsonReader): ClosePositionRequest {
        // Required Strings start as null, so a null left after the loop means the key never
        // appeared.
        var action: String? = null
        var amount: String? = null
        // The defaulted Booleans start at false but count as supplied only once their mask bit is
        // cleared.
        var bringSums: Boolean = false
        var closeDate: String? = null
        var closePrice: String? = null
        var comission: String? = null
        var includePairAttr: Boolean = false
        var leverage: String? = null
        var operation: String? = null
        var pairId: String? = null
        var pointValue: String? = null
        var portfolioId: String? = null
        var rowId: String? = null
        // A set bit i means parameter i was not read from JSON. Only bits 2 (bringSums) and 6
        // (includePairAttr) are ever cleared, because those are the only parameters with defaults.
        // Starting from all ones, reading both flags gives 0xFFFFFFBB.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property throws at once, whereas an absent
                // key is only reported after the object ends.
                0 ->
                    action =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("action", "action", reader)
                1 ->
                    amount =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> {
                    bringSums =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    // Clearing bit 2 marks bringSums as supplied, so the defaults constructor uses
                    // the parsed value instead of false.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 ->
                    closeDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("closeDate", "closedate", reader)
                4 ->
                    closePrice =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("closePrice", "closeprice", reader)
                5 ->
                    comission =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("comission", "comission", reader)
                6 -> {
                    includePairAttr =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    // Clears bit 6 (0x40); with bit 2 also cleared, the mask becomes 0xFFFFFFBB.
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 ->
                    leverage =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("leverage", "leverage", reader)
                8 ->
                    operation =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("operation", "operation", reader)
                9 ->
                    pairId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pairId", "pair_id", reader)
                10 ->
                    pointValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pointValue", "pointvalue", reader)
                11 ->
                    portfolioId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                12 ->
                    rowId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rowId", "row_id", reader)
                else -> Unit
            }
        }
        // Missing required keys are checked only after the whole object is consumed, in parameter
        // order, and the first absent one throws.
        reader.endObject()
        // Example: a payload with both flags leaves mask 0xFFFFFFBB and takes the direct call. If
        // include_pair_attr is absent, the mask stays 0xFFFFFFFB, so the reflective path runs with
        // bit 6 set and Kotlin substitutes the default false.
        if (mask == 0xFFFFFFBB.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ClosePositionRequest(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                bringSums = bringSums,
                closeDate = closeDate ?: throw Util.missingProperty("closeDate", "closedate", reader),
                closePrice = closePrice ?: throw Util.missingProperty("closePrice", "closeprice", reader),
                comission = comission ?: throw Util.missingProperty("comission", "comission", reader),
                includePairAttr = includePairAttr,
                leverage = leverage ?: throw Util.missingProperty("leverage", "leverage", reader),
                operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
                pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
                pointValue = pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
                portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                rowId = rowId ?: throw Util.missingProperty("rowId", "row_id", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor =
                this.constructorRef ?: ClosePositionRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, whose set bits tell
            // the synthetic constructor which defaults to apply, then the marker slot.
            return constructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                bringSums,
                closeDate ?: throw Util.missingProperty("closeDate", "closedate", reader),
                closePrice ?: throw Util.missingProperty("closePrice", "closeprice", reader),
                comission ?: throw Util.missingProperty("comission", "comission", reader),
                includePairAttr,
                leverage ?: throw Util.missingProperty("leverage", "leverage", reader),
                operation ?: throw Util.missingProperty("operation", "operation", reader),
                pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
                pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
                portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                rowId ?: throw Util.missingProperty("rowId", "row_id", reader),
                mask,
                // Unused.
                null,
            )
        }
    }

    /**
     * Writes every property, the Booleans included even when they equal their defaults, so the
     * written keys never depend on whether a value was defaulted.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ClosePositionRequest?,
    ) {
        // A null request can't be written as an object here; the nullSafe() wrapper handles null
        // by writing JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key strings must match the options table and the @Json names exactly, or a written
        // request would not read back into the same values.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("closedate")
        stringAdapter.toJson(writer, value_.closeDate)
        writer.name("closeprice")
        stringAdapter.toJson(writer, value_.closePrice)
        writer.name("comission")
        stringAdapter.toJson(writer, value_.comission)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.name("leverage")
        stringAdapter.toJson(writer, value_.leverage)
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        writer.name("pair_id")
        stringAdapter.toJson(writer, value_.pairId)
        writer.name("pointvalue")
        stringAdapter.toJson(writer, value_.pointValue)
        writer.name("portfolioid")
        stringAdapter.toJson(writer, value_.portfolioId)
        writer.name("row_id")
        stringAdapter.toJson(writer, value_.rowId)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of GeneratedJsonAdapter(ClosePositionRequest): 21 + 20 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(capacity = 42) {
            append("GeneratedJsonAdapter(").append("ClosePositionRequest").append(')')
        }
}
