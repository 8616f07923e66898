package com.quaterex.investing.feature.holdings.data.request

import java.lang.reflect.Constructor
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

/**
 * Reads and writes DeletePositionRequest under the JSON names given by its qad annotations.
 */
internal class DeletePositionRequestJsonAdapter(moshi: y5g) : tad<DeletePositionRequest>() {
    /**
     * The position of each name here is the index matched in fromJson, so reordering this list
     * remaps every property.
     */
    private val options: cdd = cdd.a(
        "action", "bring_sums", "include_pair_attr", "pair_id", "leverage",
        "operation", "pointvalue", "portfolioid", "positionType", "row_id",
    )

    private val stringAdapter: tad<String> =
        moshi.b(String::class.java, emptySet(), "action")

    private val booleanAdapter: tad<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "bringSums")

    private val longAdapter: tad<Long> =
        moshi.b(Long::class.javaPrimitiveType, emptySet(), "pairId")

    private val nullableStringAdapter: tad<String?> =
        moshi.b(String::class.java, emptySet(), "leverage")

    override fun toString(): String = "GeneratedJsonAdapter(DeletePositionRequest)"

    @Volatile
    private var constructorRef: Constructor<DeletePositionRequest>? = null

    override fun fromJson(reader: fdd): DeletePositionRequest {
        var action: String? = null
        // This placeholder is never used when the key is absent, because the mask then makes the
        // constructor apply the declared default of true.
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

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown names give -1 and do not fail parsing.
                    reader.d0()
                    reader.e0()
                }
                // A null read for a non-nullable property throws at once. A key missing entirely
                // throws only after the loop.
                0 -> action = stringAdapter.fromJson(reader) ?: throw uxp.l(
                    "action",
                    "action",
                    reader,
                )
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw uxp.l(
                        "bringSums",
                        "bring_sums",
                        reader,
                    )
                    // Clears bit 1 (0x2) for bringSums. With both booleans present the mask is -1
                    // & ~2 & ~4 = 0xFFFFFFF9, or -7.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw uxp.l(
                        "includePairAttr",
                        "include_pair_attr",
                        reader,
                    )
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> pairId = longAdapter.fromJson(reader) ?: throw uxp.l(
                    "pairId",
                    "pair_id",
                    reader,
                )
                // Nullable properties end up null whether the key is absent or holds null.
                4 -> leverage = nullableStringAdapter.fromJson(reader)
                5 -> operation = nullableStringAdapter.fromJson(reader)
                6 -> pointValue = nullableStringAdapter.fromJson(reader)
                7 -> portfolioId = longAdapter.fromJson(reader) ?: throw uxp.l(
                    "portfolioId",
                    "portfolioid",
                    reader,
                )
                8 -> positionType = stringAdapter.fromJson(reader) ?: throw uxp.l(
                    "positionType",
                    "positionType",
                    reader,
                )
                9 -> rowId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.d()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask == 0xFFFFFFF9.toInt()) {
            return DeletePositionRequest(
                action = action ?: throw uxp.f("action", "action", reader),
                bringSums = bringSums,
                includePairAttr = includePairAttr,
                pairId = pairId ?: throw uxp.f("pairId", "pair_id", reader),
                leverage = leverage,
                operation = operation,
                pointValue = pointValue,
                portfolioId = portfolioId ?: throw uxp.f("portfolioId", "portfolioid", reader),
                positionType = positionType ?: throw uxp.f("positionType", "positionType", reader),
                rowId = rowId,
            )
        }

        // Kotlin's default-argument constructor takes the ten properties plus an Int mask and a
        // trailing marker. The lookup is cached, and concurrent first calls may each repeat it,
        // which yields the same constructor.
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
            uxp.c,
        ).also { constructorRef = it }

        // Set mask bits make Kotlin apply the defaults. For example, if only include_pair_attr was
        // read, the mask is 0xFFFFFFFB and bringSums becomes true.
        val instance = localConstructor.newInstance(
            action ?: throw uxp.f("action", "action", reader),
            bringSums,
            includePairAttr,
            pairId ?: throw uxp.f("pairId", "pair_id", reader),
            leverage,
            operation,
            pointValue,
            portfolioId ?: throw uxp.f("portfolioId", "portfolioid", reader),
            positionType ?: throw uxp.f("positionType", "positionType", reader),
            rowId,
            mask,
            null,
        )

        return instance
    }

    override fun toJson(writer: ced, value: DeletePositionRequest?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in a fixed order. Nullable values go to nullableStringAdapter as
        // they are.
        writer.b()
        writer.r("action")
        stringAdapter.toJson(writer, value.action)
        writer.r("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.r("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.r("pair_id")
        longAdapter.toJson(writer, value.pairId)
        writer.r("leverage")
        nullableStringAdapter.toJson(writer, value.leverage)
        writer.r("operation")
        nullableStringAdapter.toJson(writer, value.operation)
        writer.r("pointvalue")
        nullableStringAdapter.toJson(writer, value.pointValue)
        writer.r("portfolioid")
        longAdapter.toJson(writer, value.portfolioId)
        writer.r("positionType")
        stringAdapter.toJson(writer, value.positionType)
        writer.r("row_id")
        nullableStringAdapter.toJson(writer, value.rowId)
        writer.g()
    }
}
