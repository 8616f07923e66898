/*
 * Converts one top-holding entry between JSON and HoldingsResponse.TopHolding with Moshi. The JSON
 * keys ISIN and instrumentID differ in case from the Kotlin properties isin and instrumentId. The
 * name table maps them when reading, and toJson writes the JSON spellings back, so its output can
 * be read again by fromJson. isin, name and instrumentId are required and non-null, while weight
 * may be null or absent.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

internal class HoldingsResponse_TopHoldingJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsResponse.TopHolding>() {
    /**
     * selectName matches names case-sensitively. A key spelled isin or instrumentId is therefore
     * treated as unknown and skipped, and the required-field check then fails.
     */
    private val option: Options = Options.of(
        "ISIN",
        "name",
        "weight",
        "instrumentID"
    )

    /**
     * One string adapter serves both ISIN and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "isin"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(),
        "weight"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(), "instrumentId"
    )

    /**
     * 49 is the exact length: 21 prefix characters, 27 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse.TopHolding").append(')')
    }

    override fun fromJson(reader_: JsonReader): HoldingsResponse.TopHolding {
        var isin: String? = null
        var name: String? = null
        var weight: Double? = null
        var instrumentId: Long? = null

        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(option)) {
                // Errors pass the Kotlin name first and the JSON key second, so a message can
                // mention both isin and ISIN.
                0 -> isin = stringAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("isin", "ISIN", reader_)
                1 -> name = stringAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("name", "name", reader_)
                // weight is optional: a JSON null or a missing key leaves it null.
                2 -> weight = nullableDoubleAdapter.fromJson(reader_)
                3 -> instrumentId = longAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("instrumentId", "instrumentID", reader_)
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
            }
        }
        reader_.endObject()
        // For example, {"name":"X","instrumentID":5} is read in full and then fails here on the
        // missing ISIN.
        return HoldingsResponse.TopHolding(
            isin = isin ?: throw Util.missingProperty("isin", "ISIN", reader_),
            name = name ?: throw Util.missingProperty("name", "name", reader_),
            weight = weight,
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrumentID", reader_)
        )
    }

    /**
     * Throws on a null value; wrap this adapter in nullSafe() for nullable output.
     */
    override fun toJson(writer_: JsonWriter, value_: HoldingsResponse.TopHolding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("ISIN")
        stringAdapter.toJson(writer_, value_.isin)
        writer_.name("name")
        stringAdapter.toJson(writer_, value_.name)
        writer_.name("weight")
        nullableDoubleAdapter.toJson(writer_, value_.weight)
        writer_.name("instrumentID")
        longAdapter.toJson(writer_, value_.instrumentId)
        writer_.endObject()
    }
}
