/*
 * Converts EditPositionRequest to and from JSON with Moshi, using the key names declared on the
 * data class. Reading walks the object key by key, matching each name by index against options and
 * keeping each value in a nullable local. It then builds the request through the plain constructor
 * or, when action was absent, through Kotlin's default-arguments constructor found by reflection
 * and cached. Writing emits all nine keys in a fixed order.
 */
package com.quaterex.investing.feature.position.edit.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to fetch the three value adapters once. One adapter per value type
 * serves every field of that type.
 */
class EditPositionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EditPositionRequest>() {
    /**
     * The key order here fixes the index that selectName returns. The when branches in fromJson (0
     * for action through 8 for pointvalue) must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "portfolioid",
        "row_id",
        "amount",
        "closeprice",
        "commission",
        "opendate",
        "pair_id",
        "pointvalue",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action",
    )

    /**
     * Requests the primitive long type and serves portfolioid, row_id, opendate and pair_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "portfolioId",
    )

    /**
     * Serves amount, closeprice and commission.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "amount",
    )

    /**
     * Holds the default-arguments constructor once a body without action has been read. It is
     * volatile so that other threads see the assigned reference.
     */
    @Volatile
    private var constructorRef: Constructor<EditPositionRequest>? = null

    /**
     * A key repeated in the input overwrites the earlier value, since each branch only assigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): EditPositionRequest {
        var action: String? = null

        var portfolioId: Long? = null

        var rowId: Long? = null

        var amount: Double? = null

        var closePrice: Double? = null

        var commission: Double? = null

        var openDate: Long? = null

        var instrumentId: Long? = null

        var pointValue: String? = null

        // Bit 0 stands for action, the only parameter with a default. It starts set and is cleared
        // once action is read, so a bit still set later tells the constructor to use the default.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a known key in options, or -1 without consuming the name.
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                    // Starting from 0xffffffff, clearing bit 0 leaves 0xfffffffe, the value tested
                    // after the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    portfolioId = longAdapter.fromJson(reader)
                    if (portfolioId == null) {
                        throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                    }
                }

                2 -> {
                    rowId = longAdapter.fromJson(reader)
                    if (rowId == null) {
                        throw Util.unexpectedNull("rowId", "row_id", reader)
                    }
                }

                3 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                4 -> {
                    closePrice = doubleAdapter.fromJson(reader)
                    if (closePrice == null) {
                        throw Util.unexpectedNull("closePrice", "closeprice", reader)
                    }
                }

                5 -> {
                    commission = doubleAdapter.fromJson(reader)
                    if (commission == null) {
                        throw Util.unexpectedNull("commission", "commission", reader)
                    }
                }

                6 -> {
                    openDate = longAdapter.fromJson(reader)
                    if (openDate == null) {
                        throw Util.unexpectedNull("openDate", "opendate", reader)
                    }
                }

                7 -> {
                    instrumentId = longAdapter.fromJson(reader)
                    if (instrumentId == null) {
                        throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                    }
                }

                8 -> {
                    pointValue = stringAdapter.fromJson(reader)
                    if (pointValue == null) {
                        throw Util.unexpectedNull("pointValue", "pointvalue", reader)
                    }
                }

                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When action was present every field is known, so the plain constructor is called. Any of
        // the eight required fields left unset throws a missing-property error naming both the
        // Kotlin and the JSON name.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EditPositionRequest(
                action = action as String,
                portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                rowId = rowId ?: throw Util.missingProperty("rowId", "row_id", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                closePrice = closePrice ?: throw Util.missingProperty("closePrice", "closeprice", reader),
                commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
                openDate = openDate ?: throw Util.missingProperty("openDate", "opendate", reader),
                instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
                pointValue = pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
            )
        }
        // When action was absent, this looks up the constructor taking the nine fields plus an Int
        // mask and a marker, then stores it so later calls skip the reflection.
        val localConstructorRef = constructorRef
            ?: EditPositionRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Passes action as null while bit 0 of mask0 is still set, so the constructor substitutes
        // edit_position. For example, a body holding only the other eight keys yields action
        // edit_position.
        return localConstructorRef.newInstance(
            action,
            portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            rowId ?: throw Util.missingProperty("rowId", "row_id", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            closePrice ?: throw Util.missingProperty("closePrice", "closeprice", reader),
            commission ?: throw Util.missingProperty("commission", "commission", reader),
            openDate ?: throw Util.missingProperty("openDate", "opendate", reader),
            instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
            mask0,
            null,
        )
    }

    /**
     * Writes every field, including action even when it holds the default, in the same key order
     * as options. A null request is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: EditPositionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("portfolioid")
        longAdapter.toJson(writer, value_.portfolioId)
        writer.name("row_id")
        longAdapter.toJson(writer, value_.rowId)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("closeprice")
        doubleAdapter.toJson(writer, value_.closePrice)
        writer.name("commission")
        doubleAdapter.toJson(writer, value_.commission)
        writer.name("opendate")
        longAdapter.toJson(writer, value_.openDate)
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("pointvalue")
        stringAdapter.toJson(writer, value_.pointValue)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EditPositionRequest").append(')')
    }
}
