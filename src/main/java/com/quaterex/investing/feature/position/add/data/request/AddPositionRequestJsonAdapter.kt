/*
 * Converts AddPositionRequest to and from JSON with Moshi, using the wire names listed in options.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. It then builds the
 * request, filling defaults for action and the two flags and failing on any other missing key.
 * toJson writes all eleven keys in a fixed order, defaults included. Four shared value adapters
 * handle every property.
 */
package com.quaterex.investing.feature.position.add.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class AddPositionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddPositionRequest>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order. Reordering it without renumbering the branches would put values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "portfolioids", "ammount", "price", "comission", "opendate", "operation", "pair_id", "pointvalue", "bring_sums", "include_pair_attr")

    /**
     * There is one adapter per value type, each shared by every property of that type; for
     * example, doubleAdapter reads amount, price, commission and pointValue.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "portfolioId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "bringSums")

    override fun fromJson(reader: JsonReader): AddPositionRequest {
        reader.beginObject()
        var action: String? = null
        var portfolioId: Long? = null
        var amount: Double? = null
        var price: Double? = null
        var commission: Double? = null
        var openDate: Long? = null
        var operation: String? = null
        var instrumentId: Long? = null
        var pointValue: Double? = null
        var bringSums: Boolean? = null
        var includePairAttr: Boolean? = null
        // A repeated key overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here even for action, bringSums and
                // includePairAttr, whose defaults only cover an absent key.
                0 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> portfolioId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("portfolioId", "portfolioids", reader)
                2 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "ammount", reader)
                3 -> price = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                4 -> commission = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commission", "comission", reader)
                5 -> openDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openDate", "opendate", reader)
                6 -> operation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operation", "operation", reader)
                7 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                8 -> pointValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointValue", "pointvalue", reader)
                9 -> bringSums = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                10 -> includePairAttr = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                -1 -> {
                    // For an unknown key, both the name and its value must be consumed so the
                    // reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read. For example, a body
        // lacking pair_id fails with missingProperty naming instrumentId, while one lacking action
        // gets add_new_position.
        return AddPositionRequest(
            action = action ?: "add_new_position",
            portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioids", reader),
            amount = amount ?: throw Util.missingProperty("amount", "ammount", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            commission = commission ?: throw Util.missingProperty("commission", "comission", reader),
            openDate = openDate ?: throw Util.missingProperty("openDate", "opendate", reader),
            operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            pointValue = pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
            bringSums = bringSums ?: false,
            includePairAttr = includePairAttr ?: false,
        )
    }

    override fun toJson(writer: JsonWriter, value: AddPositionRequest?) {
        // Writing a null request fails unless the adapter is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, so a request built with defaults still sends action
        // add_new_position, bring_sums false and include_pair_attr false.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("portfolioids")
        longAdapter.toJson(writer, value.portfolioId)
        writer.name("ammount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("comission")
        doubleAdapter.toJson(writer, value.commission)
        writer.name("opendate")
        longAdapter.toJson(writer, value.openDate)
        writer.name("operation")
        stringAdapter.toJson(writer, value.operation)
        writer.name("pair_id")
        longAdapter.toJson(writer, value.instrumentId)
        writer.name("pointvalue")
        doubleAdapter.toJson(writer, value.pointValue)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.endObject()
    }

    /**
     * The 40 only sizes the builder's initial buffer; the resulting text is fixed.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddPositionRequest").append(')')
    }
}
