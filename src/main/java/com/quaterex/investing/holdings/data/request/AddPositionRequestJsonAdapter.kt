/*
 * Converts AddPositionRequest to and from JSON with Moshi, using the wire keys listed in options.
 * fromJson reads an object key by key into local variables and records in a bitmask which of the
 * two defaulted flags appeared. It then builds the object through the primary constructor, or,
 * when a flag was absent, through Kotlin's synthetic default-argument constructor so the class's
 * own defaults apply. toJson always writes all eleven keys, and the reflected constructor is
 * cached in a field shared across calls.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AddPositionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddPositionRequest>() {

    /**
     * selectName returns the index of the matched key in this list, or -1, so this order must
     * match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "portfolioid",
        "pair_id",
        "operation",
        "ammount",
        "price",
        "opendate",
        "comission",
        "pointvalue",
        "bring_sums",
        "include_pair_attr"
    )

    /**
     * One String adapter serves all nine string properties, both for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action"
    )

    /**
     * Adapter for primitive boolean, shared by bringSums and includePairAttr.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "bringSums"
    )

    @Volatile
    private var constructor: Constructor<AddPositionRequest>? = null

    override fun fromJson(reader: JsonReader): AddPositionRequest {
        // These false starting values take effect only when their key was read; if it was absent,
        // its mask bit stays set and the class default applies instead, so a missing bring_sums
        // still yields true.
        var bringSums: Boolean = false
        var includePairAttr: Boolean = false

        reader.beginObject()
        // All bits start set, meaning "use the default"; bits 9 and 10, the parameter indexes of
        // bringSums and includePairAttr, are cleared when those keys are read.
        var mask = -1
        var action: String? = null
        var portfolioId: String? = null
        var pairId: String? = null
        var operation: String? = null
        var amount: String? = null
        var price: String? = null
        var openDate: String? = null
        var comission: String? = null
        var pointValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    // A key present with a JSON null fails here with unexpectedNull, while a key
                    // that never appears is caught after the loop with missingProperty; a repeated
                    // key keeps its last value.
                    if (action == null) throw Util.unexpectedNull("action", "action", reader)
                }
                1 -> {
                    portfolioId = stringAdapter.fromJson(reader)
                    if (portfolioId == null) throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                }
                2 -> {
                    pairId = stringAdapter.fromJson(reader)
                    if (pairId == null) throw Util.unexpectedNull("pairId", "pair_id", reader)
                }
                3 -> {
                    operation = stringAdapter.fromJson(reader)
                    if (operation == null) throw Util.unexpectedNull("operation", "operation", reader)
                }
                4 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) throw Util.unexpectedNull("amount", "ammount", reader)
                }
                5 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) throw Util.unexpectedNull("price", "price", reader)
                }
                6 -> {
                    openDate = stringAdapter.fromJson(reader)
                    if (openDate == null) throw Util.unexpectedNull("openDate", "opendate", reader)
                }
                7 -> {
                    comission = stringAdapter.fromJson(reader)
                    if (comission == null) throw Util.unexpectedNull("comission", "comission", reader)
                }
                8 -> {
                    pointValue = stringAdapter.fromJson(reader)
                    if (pointValue == null) throw Util.unexpectedNull("pointValue", "pointvalue", reader)
                }
                9 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    // Clearing bit 9 (0x200) makes the constructor use the value just read instead
                    // of the default.
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    // With both bits cleared, mask equals 0xfffff9ff, the value tested below.
                    mask = mask and 0x400.inv()
                }
            }
        }
        // Required strings are checked only after the whole object is consumed, so missingProperty
        // reports properties that never appeared at all.
        reader.endObject()
        // Both defaulted fields were present, so the primary constructor can be used directly
        if (mask == 0xfffff9ff.toInt()) {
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
                includePairAttr = includePairAttr
            )
        } else {
            // The synthetic constructor takes the eleven declared parameters, then the int bitmask
            // and a DefaultConstructorMarker; storing it in constructor lets later calls skip the
            // reflective lookup.
            val localConstructor: Constructor<AddPositionRequest> = constructor ?: AddPositionRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructor = it
            }
            // Example: input with include_pair_attr true and no bring_sums leaves mask 0xfffffbff,
            // so bit 9 is still set; the constructor replaces the passed bringSums false with the
            // declared default true, while includePairAttr keeps the read true. The trailing null
            // fills the marker parameter.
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
                mask,
                null
            )
        }
    }

    /**
     * Writes every property under its wire key in the same order as options, including both flags
     * even when they hold their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: AddPositionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("portfolioid")
        stringAdapter.toJson(writer, value_.portfolioId)
        writer.name("pair_id")
        stringAdapter.toJson(writer, value_.pairId)
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        writer.name("ammount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("opendate")
        stringAdapter.toJson(writer, value_.openDate)
        writer.name("comission")
        stringAdapter.toJson(writer, value_.comission)
        writer.name("pointvalue")
        stringAdapter.toJson(writer, value_.pointValue)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.endObject()
    }

    /**
     * Names the adapter for debugging; 40 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddPositionRequest").append(')')
    }
}
