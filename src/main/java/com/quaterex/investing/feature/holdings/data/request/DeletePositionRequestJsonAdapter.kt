/*
 * Converts DeletePositionRequest to and from JSON, reading and writing each key through Moshi
 * adapters for the field types. fromJson fills nullable locals while walking the object. It then
 * calls the primary constructor when both defaulted keys were present; otherwise it calls Kotlin's
 * default-argument constructor, which it looks up by reflection once and caches. toJson writes the
 * ten keys in a fixed order. The options list, the when branches, the mask bits and the
 * constructor's parameter order must stay aligned, because indices and bit positions depend on
 * them.
 */
package com.quaterex.investing.feature.holdings.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class DeletePositionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeletePositionRequest>() {
    /**
     * selectName returns a position in this list, so the order here decides which when branch
     * handles each key; a new field needs an entry here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "bring_sums", "include_pair_attr", "pair_id", "leverage",
        "operation", "pointvalue", "portfolioid", "positionType", "row_id",
    )

    /**
     * The last argument only names the field when Moshi reports a lookup failure; the
     * required-field null check is done in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "bringSums")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "pairId")

    /**
     * Results from this adapter are stored as they are, so a JSON null becomes a Kotlin null
     * instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "leverage")

    override fun toString(): String = "GeneratedJsonAdapter(DeletePositionRequest)"

    @Volatile
    private var constructorRef: Constructor<DeletePositionRequest>? = null

    /**
     * A JSON null on a required key throws unexpectedNull at once, but a required key that never
     * appears throws missingProperty only after endObject. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DeletePositionRequest {
        var action: String? = null
        // false is only a placeholder here: if bring_sums is absent, its mask bit stays set and
        // the constructor uses the declared default true instead.
        var bringSums: Boolean = false
        var includePairAttr: Boolean = false
        var pairId: Long? = null
        var leverage: String? = null
        var operation: String? = null
        var pointValue: String? = null
        var portfolioId: Long? = null
        var positionType: String? = null
        var rowId: String? = null
        // Each bit still set marks a defaulted property that was absent from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action",
                    "action",
                    reader,
                )
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bringSums",
                        "bring_sums",
                        reader,
                    )
                    // Clears bit 1 (value 2), which matches bringSums at parameter index 1,
                    // because its value now comes from the JSON.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "includePairAttr",
                        "include_pair_attr",
                        reader,
                    )
                    // Clears bit 2 (value 4), which matches includePairAttr at parameter index 2.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pairId",
                    "pair_id",
                    reader,
                )
                // A missing key or a JSON null leaves these optional strings null without an
                // error.
                4 -> leverage = nullableStringAdapter.fromJson(reader)
                5 -> operation = nullableStringAdapter.fromJson(reader)
                6 -> pointValue = nullableStringAdapter.fromJson(reader)
                7 -> portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "portfolioId",
                    "portfolioid",
                    reader,
                )
                8 -> positionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "positionType",
                    "positionType",
                    reader,
                )
                9 -> rowId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask == 0xFFFFFFF9.toInt()) {
            // Example: with both keys present, -1 and 0xFFFFFFFD and 0xFFFFFFFB leaves 0xFFFFFFF9,
            // so this branch runs; with include_pair_attr absent, the mask stays 0xFFFFFFFD and
            // the reflective path below runs.
            return DeletePositionRequest(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                bringSums = bringSums,
                includePairAttr = includePairAttr,
                pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
                leverage = leverage,
                operation = operation,
                pointValue = pointValue,
                portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                positionType = positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
                rowId = rowId,
            )
        }

        // Looks up the constructor Kotlin adds for default arguments: the ten property types in
        // declaration order, then an Int bit mask, then a marker parameter. The types must match
        // DeletePositionRequest's primary constructor exactly.
        val localConstructor = constructorRef ?: DeletePositionRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Each bit still set in mask makes the constructor ignore the value passed and use that
        // parameter's default, and the final null fills the marker slot. Example: with bring_sums
        // absent and include_pair_attr present, mask is 0xFFFFFFFB, so bit 1 is set and bringSums
        // becomes true even though the local holds false.
        val instance = localConstructor.newInstance(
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
            null,
        )

        return instance
    }

    /**
     * A null value is rejected here; wrapping this adapter with nullSafe() writes JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: DeletePositionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten names are written every time, defaults included; whether a null optional string
        // shows up as a null pair depends on the writer's serializeNulls setting.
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
}
