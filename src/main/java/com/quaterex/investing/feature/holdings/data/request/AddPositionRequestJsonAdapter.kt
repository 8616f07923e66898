package com.quaterex.investing.feature.holdings.data.request

import java.lang.reflect.Constructor
import unnamed.Failures
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util

class AddPositionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddPositionRequest>() {
    /**
     * A name's position in this list is its branch number in fromJson's when. Reordering or
     * inserting names breaks that mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "portfolioid", "pair_id", "operation", "ammount", "price", "opendate", "comission", "pointvalue", "bring_sums", "include_pair_attr")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "action")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "bringSums")

    @Volatile
    private var constructorRef: Constructor<AddPositionRequest>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(AddPositionRequest)") }

    override fun fromJson(reader: JsonReader): AddPositionRequest {
        reader.b()
        // Bits 9 and 10 are cleared once the parameters with defaults have been read
        var mask0 = -1
        var action: String? = null
        var portfolioId: String? = null
        var pairId: String? = null
        var operation: String? = null
        var amount: String? = null
        var price: String? = null
        var openDate: String? = null
        var comission: String? = null
        var pointValue: String? = null
        // These values are placeholders. If the key is absent, the constructor default replaces
        // them, so a missing bring_sums yields true, not false.
        var bringSums: Boolean = false
        var includePairAttr: Boolean = false
        // Duplicate keys are accepted, and the last value read wins.
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
                // A JSON null for any required string throws here instead of leaving the field
                // null.
                0 ->
                    action =
                        stringAdapter.fromJson(reader) ?: throw Util.l("action", "action", reader)
                1 ->
                    portfolioId =
                        stringAdapter.fromJson(reader) ?: throw Util.l("portfolioId", "portfolioid", reader)
                2 ->
                    pairId =
                        stringAdapter.fromJson(reader) ?: throw Util.l("pairId", "pair_id", reader)
                3 ->
                    operation =
                        stringAdapter.fromJson(reader) ?: throw Util.l("operation", "operation", reader)
                4 ->
                    amount =
                        stringAdapter.fromJson(reader) ?: throw Util.l("amount", "ammount", reader)
                5 ->
                    price =
                        stringAdapter.fromJson(reader) ?: throw Util.l("price", "price", reader)
                6 ->
                    openDate =
                        stringAdapter.fromJson(reader) ?: throw Util.l("openDate", "opendate", reader)
                7 ->
                    comission =
                        stringAdapter.fromJson(reader) ?: throw Util.l("comission", "comission", reader)
                8 ->
                    pointValue =
                        stringAdapter.fromJson(reader) ?: throw Util.l("pointValue", "pointvalue", reader)
                9 -> {
                    bringSums =
                        booleanAdapter.fromJson(reader) ?: throw Util.l("bringSums", "bring_sums", reader)
                    // Bit 9 (0x200) matches the tenth constructor parameter; clearing it marks
                    // bringSums as supplied.
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    includePairAttr =
                        booleanAdapter.fromJson(reader) ?: throw Util.l("includePairAttr", "include_pair_attr", reader)
                    // Bit 10 (0x400) matches the eleventh parameter; clearing it marks
                    // includePairAttr as supplied.
                    mask0 = mask0 and 0x00000400.inv()
                }
            }
        }
        reader.d()
        // 0xfffff9ff is -1 with bits 9 and 10 cleared, so this holds only when both booleans were
        // present. For example, if only bring_sums is present, mask0 is 0xfffffbff and the
        // reflective path is taken.
        if (mask0 == 0xfffff9ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return AddPositionRequest(
                action = action ?: throw Util.f("action", "action", reader),
                portfolioId = portfolioId ?: throw Util.f("portfolioId", "portfolioid", reader),
                pairId = pairId ?: throw Util.f("pairId", "pair_id", reader),
                operation = operation ?: throw Util.f("operation", "operation", reader),
                amount = amount ?: throw Util.f("amount", "ammount", reader),
                price = price ?: throw Util.f("price", "price", reader),
                openDate = openDate ?: throw Util.f("openDate", "opendate", reader),
                comission = comission ?: throw Util.f("comission", "comission", reader),
                pointValue = pointValue ?: throw Util.f("pointValue", "pointvalue", reader),
                bringSums = bringSums,
                includePairAttr = includePairAttr,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
            val localConstructor: Constructor<AddPositionRequest> = this.constructorRef ?:
                AddPositionRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.c).also { this.constructorRef = it }
            // Each bit still set in mask0 tells the synthetic constructor to use that parameter's
            // declared default. A missing required string still throws before the call.
            return localConstructor.newInstance(
                action ?: throw Util.f("action", "action", reader),
                portfolioId ?: throw Util.f("portfolioId", "portfolioid", reader),
                pairId ?: throw Util.f("pairId", "pair_id", reader),
                operation ?: throw Util.f("operation", "operation", reader),
                amount ?: throw Util.f("amount", "ammount", reader),
                price ?: throw Util.f("price", "price", reader),
                openDate ?: throw Util.f("openDate", "opendate", reader),
                comission ?: throw Util.f("comission", "comission", reader),
                pointValue ?: throw Util.f("pointValue", "pointvalue", reader),
                bringSums,
                includePairAttr,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddPositionRequest?) {
        if (value == null) {
            Failures.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All eleven keys are written every time, including both booleans, so default values are
        // sent explicitly rather than omitted.
        writer.b()
        writer.r("action")
        stringAdapter.toJson(writer, value.action)
        writer.r("portfolioid")
        stringAdapter.toJson(writer, value.portfolioId)
        writer.r("pair_id")
        stringAdapter.toJson(writer, value.pairId)
        writer.r("operation")
        stringAdapter.toJson(writer, value.operation)
        writer.r("ammount")
        stringAdapter.toJson(writer, value.amount)
        writer.r("price")
        stringAdapter.toJson(writer, value.price)
        writer.r("opendate")
        stringAdapter.toJson(writer, value.openDate)
        writer.r("comission")
        stringAdapter.toJson(writer, value.comission)
        writer.r("pointvalue")
        stringAdapter.toJson(writer, value.pointValue)
        writer.r("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.r("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.d()
    }
}
