/*
 * Converts the asset allocation part of a holdings response between JSON and
 * HoldingsResponse.AssetAllocationData using Moshi. Reading walks the object once, matches each
 * key against a fixed name table and decodes its value with one of two Double adapters. The six
 * fields without the Short suffix must be present and non-null, while the six Short fields may be
 * absent or null. Writing emits all twelve keys in a fixed order. The name table and the branch
 * indices in fromJson must stay in the same order.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

internal class HoldingsResponse_AssetAllocationDataJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsResponse.AssetAllocationData>() {
    /**
     * selectName returns a key's position in this list, or -1 for any key not listed. The when
     * branches in fromJson depend on this exact order, so inserting or moving a name shifts every
     * later branch; for example, assetAllocationPreferred is index 6, not 4.
     */
    private val option: Options = Options.of(
        "assetAllocationBond",
        "assetAllocationCash",
        "assetAllocationOther",
        "assetAllocationStock",
        "assetAllocationBondShort",
        "assetAllocationCashShort",
        "assetAllocationPreferred",
        "assetAllocationOtherShort",
        "assetAllocationStockShort",
        "assetAllocationConvertible",
        "assetAllocationPreferredShort",
        "assetAllocationConvertibleShort"
    )

    /**
     * Shared by all six required fields. A read that yields null for one of them becomes an error
     * at its call site.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!, emptySet(),
        "assetAllocationBond"
    )

    /**
     * Boxed Double adapter for the six Short fields, so a JSON null is kept as Kotlin null instead
     * of being rejected.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(),
        "assetAllocationBondShort"
    )

    /**
     * The capacity of 58 is the exact length of the result: 21 characters for the prefix, 36 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse.AssetAllocationData").append(')')
    }

    /**
     * Reads exactly one JSON object. If any required key never appeared, it fails with
     * Util.missingProperty after the object is closed.
     */
    override fun fromJson(reader_: JsonReader): HoldingsResponse.AssetAllocationData {
        reader_.beginObject()

        // Each local starts as null, so null means the key has not been seen yet; for required
        // fields this is checked only when the result is built.
        var assetAllocationBond: Double? = null
        var assetAllocationCash: Double? = null
        var assetAllocationOther: Double? = null
        var assetAllocationStock: Double? = null
        var assetAllocationBondShort: Double? = null
        var assetAllocationCashShort: Double? = null
        var assetAllocationPreferred: Double? = null
        var assetAllocationOtherShort: Double? = null
        var assetAllocationStockShort: Double? = null
        var assetAllocationConvertible: Double? = null
        var assetAllocationPreferredShort: Double? = null
        var assetAllocationConvertibleShort: Double? = null

        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader_.hasNext()) {
            when (reader_.selectName(option)) {
                0 -> {
                    // A required field read as null fails at once with Util.unexpectedNull. It
                    // reports the property name and the JSON name, which are identical here,
                    // together with the reader's position.
                    assetAllocationBond = doubleAdapter.fromJson(reader_)
                        ?: throw Util.unexpectedNull(
                            "assetAllocationBond",
                            "assetAllocationBond", reader_
                        )
                }
                1 -> {
                    assetAllocationCash = doubleAdapter.fromJson(reader_)
                        ?: throw Util.unexpectedNull(
                            "assetAllocationCash",
                            "assetAllocationCash", reader_
                        )
                }
                2 -> {
                    assetAllocationOther = doubleAdapter.fromJson(reader_)
                        ?: throw Util.unexpectedNull(
                            "assetAllocationOther",
                            "assetAllocationOther", reader_
                        )
                }
                3 -> {
                    assetAllocationStock = doubleAdapter.fromJson(reader_)
                        ?: throw Util.unexpectedNull(
                            "assetAllocationStock",
                            "assetAllocationStock", reader_
                        )
                }
                // Short fields keep whatever the nullable adapter returns, so an explicit JSON
                // null and an absent key both end as null.
                4 -> assetAllocationBondShort = nullableDoubleAdapter.fromJson(reader_)
                5 -> assetAllocationCashShort = nullableDoubleAdapter.fromJson(reader_)
                6 -> {
                    assetAllocationPreferred = doubleAdapter.fromJson(reader_)
                        ?: throw Util.unexpectedNull(
                            "assetAllocationPreferred",
                            "assetAllocationPreferred", reader_
                        )
                }
                7 -> assetAllocationOtherShort = nullableDoubleAdapter.fromJson(reader_)
                8 -> assetAllocationStockShort = nullableDoubleAdapter.fromJson(reader_)
                9 -> {
                    assetAllocationConvertible = doubleAdapter.fromJson(reader_)
                        ?: throw Util.unexpectedNull(
                            "assetAllocationConvertible",
                            "assetAllocationConvertible", reader_
                        )
                }
                10 -> assetAllocationPreferredShort = nullableDoubleAdapter.fromJson(reader_)
                11 -> assetAllocationConvertibleShort = nullableDoubleAdapter.fromJson(reader_)
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes its
                    // whole value, including nested objects or arrays, so the loop resumes at the
                    // next key.
                    reader_.skipValue()
                }
            }
        }

        // endObject runs before the required-field checks, so a missing-property error is raised
        // only after the whole object has been consumed.
        reader_.endObject()
        // For example, an object holding only the Bond, Cash, Other and Stock keys still fails
        // here, first on assetAllocationPreferred, because Preferred and Convertible are required
        // as well.
        return HoldingsResponse.AssetAllocationData(
            assetAllocationBond = assetAllocationBond
                ?: throw Util.missingProperty(
                    "assetAllocationBond", "assetAllocationBond",
                    reader_
                ),
            assetAllocationCash = assetAllocationCash
                ?: throw Util.missingProperty(
                    "assetAllocationCash", "assetAllocationCash",
                    reader_
                ),
            assetAllocationOther = assetAllocationOther
                ?: throw Util.missingProperty(
                    "assetAllocationOther", "assetAllocationOther",
                    reader_
                ),
            assetAllocationStock = assetAllocationStock
                ?: throw Util.missingProperty(
                    "assetAllocationStock", "assetAllocationStock",
                    reader_
                ),
            assetAllocationBondShort = assetAllocationBondShort,
            assetAllocationCashShort = assetAllocationCashShort,
            assetAllocationPreferred = assetAllocationPreferred
                ?: throw Util.missingProperty(
                    "assetAllocationPreferred",
                    "assetAllocationPreferred", reader_
                ),
            assetAllocationOtherShort = assetAllocationOtherShort,
            assetAllocationStockShort = assetAllocationStockShort,
            assetAllocationConvertible = assetAllocationConvertible
                ?: throw Util.missingProperty(
                    "assetAllocationConvertible",
                    "assetAllocationConvertible", reader_
                ),
            assetAllocationPreferredShort = assetAllocationPreferredShort,
            assetAllocationConvertibleShort = assetAllocationConvertibleShort
        )
    }

    /**
     * Rejects a null value outright; a caller that needs null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer_: JsonWriter, value_: HoldingsResponse.AssetAllocationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All twelve keys are always written. Reading accepts keys in any order, so this order
        // only affects the output text.
        writer_.beginObject()
        writer_.name("assetAllocationBond")
        doubleAdapter.toJson(writer_, value_.assetAllocationBond)
        writer_.name("assetAllocationCash")
        doubleAdapter.toJson(writer_, value_.assetAllocationCash)
        writer_.name("assetAllocationOther")
        doubleAdapter.toJson(writer_, value_.assetAllocationOther)
        writer_.name("assetAllocationStock")
        doubleAdapter.toJson(writer_, value_.assetAllocationStock)
        writer_.name("assetAllocationBondShort")
        // A null Short value is written through the writer's nullValue, so whether the key appears
        // with null or is dropped depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer_, value_.assetAllocationBondShort)
        writer_.name("assetAllocationCashShort")
        nullableDoubleAdapter.toJson(writer_, value_.assetAllocationCashShort)
        writer_.name("assetAllocationPreferred")
        doubleAdapter.toJson(writer_, value_.assetAllocationPreferred)
        writer_.name("assetAllocationOtherShort")
        nullableDoubleAdapter.toJson(writer_, value_.assetAllocationOtherShort)
        writer_.name("assetAllocationStockShort")
        nullableDoubleAdapter.toJson(writer_, value_.assetAllocationStockShort)
        writer_.name("assetAllocationConvertible")
        doubleAdapter.toJson(writer_, value_.assetAllocationConvertible)
        writer_.name("assetAllocationPreferredShort")
        nullableDoubleAdapter.toJson(writer_, value_.assetAllocationPreferredShort)
        writer_.name("assetAllocationConvertibleShort")
        nullableDoubleAdapter.toJson(writer_, value_.assetAllocationConvertibleShort)
        writer_.endObject()
    }
}
