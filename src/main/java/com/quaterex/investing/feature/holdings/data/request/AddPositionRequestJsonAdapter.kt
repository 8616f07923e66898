/*
 * Converts AddPositionRequest to and from JSON with Moshi, mapping each property to its wire key.
 * Reading walks the object once: it matches names through a fixed options table, stores each value
 * in a local, and records in a bit mask which defaulted flags were present. When both flags
 * appeared, the data class constructor is called directly. Otherwise a cached reflective handle to
 * the Kotlin defaults constructor lets the missing flags take their declared defaults. Writing
 * emits all eleven keys in a fixed order.
 */
package com.quaterex.investing.feature.holdings.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPositionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddPositionRequest>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the
     * numbered branches in fromJson; moving a key would route its value into another field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "portfolioid", "pair_id", "operation", "ammount", "price", "opendate", "comission", "pointvalue", "bring_sums", "include_pair_attr")

    /**
     * A single String adapter is shared by all nine string fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "action")

    /**
     * Uses the primitive boolean type, matching the non-null Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "bringSums")

    /**
     * Filled lazily on the first read that lacks a defaulted flag. Two threads racing may each
     * look it up, but both store an equivalent constructor, and volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AddPositionRequest>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(AddPositionRequest)") }

    /**
     * A JSON null for any field throws at once, while a missing string field throws only after the
     * whole object has been consumed. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AddPositionRequest {
        reader.beginObject()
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
        // When a flag is absent its bit stays set, so the defaults constructor ignores this false
        // placeholder and uses the declared default, which is true for bringSums.
        var bringSums: Boolean = false
        var includePairAttr: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A string field sent as JSON null throws unexpectedNull here rather than leaving
                // the local null.
                0 ->
                    action =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 ->
                    portfolioId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                2 ->
                    pairId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id", reader)
                3 ->
                    operation =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation", "operation", reader)
                4 ->
                    amount =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "ammount", reader)
                5 ->
                    price =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                6 ->
                    openDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openDate", "opendate", reader)
                7 ->
                    comission =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comission", "comission", reader)
                8 ->
                    pointValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointValue", "pointvalue", reader)
                9 -> {
                    bringSums =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    // Bit 9 is the position of the bringSums parameter in the constructor, after
                    // the nine strings; 0x200 is 1 shl 9.
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    includePairAttr =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 9 and 10 cleared is 0xfffff9ff. If only bring_sums arrived, the mask is
        // 0xfffffdff, so this test fails and the reflective path lets includePairAttr default to
        // false.
        if (mask0 == 0xfffff9ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return AddPositionRequest(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
                operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
                amount = amount ?: throw Util.missingProperty("amount", "ammount", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                openDate = openDate ?: throw Util.missingProperty("openDate", "opendate", reader),
                comission = comission ?: throw Util.missingProperty("comission", "comission", reader),
                pointValue = pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
                bringSums = bringSums,
                includePairAttr = includePairAttr,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
            val localConstructor: Constructor<AddPositionRequest> = this.constructorRef ?:
                AddPositionRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter order of the lookup: nine strings, two booleans,
            // the mask, and the null marker that the defaults constructor signature requires.
            return localConstructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
                operation ?: throw Util.missingProperty("operation", "operation", reader),
                amount ?: throw Util.missingProperty("amount", "ammount", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                openDate ?: throw Util.missingProperty("openDate", "opendate", reader),
                comission ?: throw Util.missingProperty("comission", "comission", reader),
                pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
                bringSums,
                includePairAttr,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every key, including both flags even at their default values, so the output always
     * has eleven entries.
     */
    override fun toJson(writer: JsonWriter, value: AddPositionRequest?) {
        // A null value throws here; callers writing nullable values must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("portfolioid")
        stringAdapter.toJson(writer, value.portfolioId)
        writer.name("pair_id")
        stringAdapter.toJson(writer, value.pairId)
        writer.name("operation")
        stringAdapter.toJson(writer, value.operation)
        writer.name("ammount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("opendate")
        stringAdapter.toJson(writer, value.openDate)
        writer.name("comission")
        stringAdapter.toJson(writer, value.comission)
        writer.name("pointvalue")
        stringAdapter.toJson(writer, value.pointValue)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.endObject()
    }
}
