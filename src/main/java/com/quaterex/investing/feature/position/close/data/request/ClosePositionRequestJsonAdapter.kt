/*
 * Converts ClosePositionRequest to and from a JSON object with Moshi, mapping each property to a
 * fixed wire name. Reading collects the thirteen values into nullable locals and rejects explicit
 * JSON nulls and absent required keys. It also keeps a bit mask of which of action, bring_sums and
 * include_pair_attr were seen. When all three were seen the primary constructor is called
 * directly; otherwise a reflective defaults constructor, looked up once and cached, receives the
 * mask so Kotlin fills in the declared defaults. Writing emits all thirteen keys in the same order
 * every time.
 */
package com.quaterex.investing.feature.position.close.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [ClosePositionRequest].
 */
class ClosePositionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClosePositionRequest>() {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the
     * branches in fromJson are keyed on those indexes, so inserting or reordering a name shifts
     * every later branch.
     */
    private val options = JsonReader.Options.of(
        "action",
        "portfolioid",
        "row_id",
        "amount",
        "closeprice",
        "comission",
        "closedate",
        "pair_id",
        "pointvalue",
        "leverage",
        "operation",
        "bring_sums",
        "include_pair_attr",
    )

    /**
     * One adapter per value type is shared by every property of that type; for example longAdapter
     * reads and writes portfolioid, row_id, closedate and pair_id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "portfolioId")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "amount")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "leverage")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "bringSums")

    @Volatile
    private var constructorRef: Constructor<ClosePositionRequest>? = null

    override fun fromJson(reader: JsonReader): ClosePositionRequest {
        var action: String? = null
        var lv: Long?
        var portfolioId: Long? = null
        var rowId: Long? = null
        var amount: Double? = null
        var closePrice: Double? = null
        var comission: Double? = null
        var closeDate: Long? = null
        var instrumentId: Long? = null
        var pointValue: String? = null
        var leverage: Int? = null
        var operation: String? = null
        // false is only a placeholder; when the matching mask bit stays set, the defaults
        // constructor ignores the passed value and uses the declared default.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        // Every bit starts set, meaning use the default. A branch clears the bit at the
        // constructor position it supplied: bit 0 for action, bit 11 for bring_sums and bit 12 for
        // include_pair_attr. No other bits ever change.
        var mask = -0x1

        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is dropped together with its whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key holding JSON null throws at once, so a cleared bit always
                    // means the local is non-null, which is what lets the direct call cast action
                    // without a check.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    lv = longAdapter.fromJson(reader)
                    // Required property without a default: no mask bit is touched, and absence is
                    // caught only after the object ends.
                    portfolioId = lv ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                }

                2 -> {
                    lv = longAdapter.fromJson(reader)
                    rowId = lv ?: throw Util.unexpectedNull("rowId", "row_id", reader)
                }

                3 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }

                4 -> {
                    closePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closePrice", "closeprice", reader)
                }

                5 -> {
                    comission = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission", "comission", reader)
                }

                6 -> {
                    lv = longAdapter.fromJson(reader)
                    closeDate = lv ?: throw Util.unexpectedNull("closeDate", "closedate", reader)
                }

                7 -> {
                    lv = longAdapter.fromJson(reader)
                    instrumentId = lv ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                }

                8 -> {
                    pointValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointValue", "pointvalue", reader)
                }

                9 -> {
                    leverage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leverage", "leverage", reader)
                }

                10 -> {
                    operation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation", "operation", reader)
                }

                11 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()

        // All properties with defaults were present: call the primary constructor directly.
        if (mask == -0x1802) {
            // -0x1802 is every bit set except 0x1801, that is bits 0, 11 and 12 cleared. Example:
            // with bring_sums absent the mask ends at -0x1002, which differs in bit 11, so control
            // falls through to the defaults constructor.
            return ClosePositionRequest(
                action as String,
                portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                rowId ?: throw Util.missingProperty("rowId", "row_id", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                closePrice ?: throw Util.missingProperty("closePrice", "closeprice", reader),
                comission ?: throw Util.missingProperty("commission", "comission", reader),
                closeDate ?: throw Util.missingProperty("closeDate", "closedate", reader),
                instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
                pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
                leverage ?: throw Util.missingProperty("leverage", "leverage", reader),
                operation ?: throw Util.missingProperty("operation", "operation", reader),
                bringSums!!,
                includePairAttr!!,
            )
        }

        // The defaults constructor takes the thirteen property types, then an Int mask and a
        // DEFAULT_CONSTRUCTOR_MARKER parameter that sets it apart from the primary one.
        var local = constructorRef
        if (local == null) {
            local = ClosePositionRequest::class.java.getDeclaredConstructor(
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
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = local
        }

        // Fifteen slots: thirteen properties, the mask at index 13 and a null marker at index 14.
        // Required values still throw missingProperty here, while defaulted slots may hold null or
        // placeholders that are replaced wherever their bit is set.
        val args = arrayOfNulls<Any>(15)
        args[0] = action
        args[1] = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader)
        args[2] = rowId ?: throw Util.missingProperty("rowId", "row_id", reader)
        args[3] = amount ?: throw Util.missingProperty("amount", "amount", reader)
        args[4] = closePrice ?: throw Util.missingProperty("closePrice", "closeprice", reader)
        args[5] = comission ?: throw Util.missingProperty("commission", "comission", reader)
        args[6] = closeDate ?: throw Util.missingProperty("closeDate", "closedate", reader)
        args[7] = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader)
        args[8] = pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader)
        args[9] = leverage ?: throw Util.missingProperty("leverage", "leverage", reader)
        args[10] = operation ?: throw Util.missingProperty("operation", "operation", reader)
        args[11] = bringSums
        args[12] = includePairAttr
        args[13] = mask
        args[14] = null
        return local.newInstance(*args)
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe() is the Moshi way
     * to allow it. Defaulted properties are written too, so the output always carries all keys.
     */
    override fun toJson(writer: JsonWriter, value_: ClosePositionRequest?) {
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
        writer.name("comission")
        // The commission property is written under the wire key comission, the same name read at
        // index 5.
        doubleAdapter.toJson(writer, value_.commission)
        writer.name("closedate")
        longAdapter.toJson(writer, value_.closeDate)
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("pointvalue")
        stringAdapter.toJson(writer, value_.pointValue)
        writer.name("leverage")
        intAdapter.toJson(writer, value_.leverage)
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact result length: 21 characters of prefix, 20 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("ClosePositionRequest").append(')')
        }
    }
}
