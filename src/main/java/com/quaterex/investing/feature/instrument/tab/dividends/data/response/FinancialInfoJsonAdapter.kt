/*
 * Reads and writes the five-string financial object with Moshi's JsonReader and JsonWriter.
 * fromJson walks the object's keys once, matches each against the options table and stores its
 * value in a local variable. Only after the object closes does it build FinancialInfo, and it
 * throws if any key never appeared. toJson writes the same five keys in a fixed order through one
 * shared string adapter, so the output key order does not depend on the input order.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FinancialInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinancialInfo>() {
    /**
     * Index order matters: selectName returns the position of a matched key in this list, so the
     * branches 0 to 4 in fromJson must line up with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("annualized_growth_5th_years", "annualized_payout",
            "last_div_yield", "next_div_time", "payout_ratio")

    /**
     * The field name passed here labels the lookup, but this one adapter reads and writes all five
     * string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "annualizedGrowth5thYears")

    public override fun fromJson(reader: JsonReader): FinancialInfo {
        var annualizedGrowth5thYears: String? = null
        var annualizedPayout: String? = null
        var lastDivYield: String? = null
        var nextDivTime: String? = null
        var payoutRatio: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and a JSON null for any known key throws at
            // once instead of waiting for the missing-key check.
            when (reader.selectName(options)) {
                0 -> annualizedGrowth5thYears = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("annualizedGrowth5thYears",
                            "annualized_growth_5th_years", reader)
                1 -> annualizedPayout = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("annualizedPayout", "annualized_payout",
                            reader)
                2 -> lastDivYield = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lastDivYield", "last_div_yield", reader)
                3 -> nextDivTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("nextDivTime", "next_div_time", reader)
                4 -> payoutRatio = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("payoutRatio", "payout_ratio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so an empty object {} fails on
        // annualized_growth_5th_years first, and the error names both the property and the JSON
        // key.
        return FinancialInfo(
            annualizedGrowth5thYears =
                annualizedGrowth5thYears ?:
                    throw Util.missingProperty("annualizedGrowth5thYears",
                        "annualized_growth_5th_years", reader),
            annualizedPayout = annualizedPayout ?: throw Util.missingProperty("annualizedPayout",
                "annualized_payout", reader),
            lastDivYield = lastDivYield ?: throw Util.missingProperty("lastDivYield",
                "last_div_yield", reader),
            nextDivTime = nextDivTime ?: throw Util.missingProperty("nextDivTime",
                "next_div_time", reader),
            payoutRatio = payoutRatio ?: throw Util.missingProperty("payoutRatio",
                "payout_ratio", reader)
        )
    }

    /**
     * A null value throws rather than being written as JSON null; as the message says, wrapping
     * the adapter with nullSafe() is the way to allow null.
     */
    public override fun toJson(writer: JsonWriter, value_: FinancialInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annualized_growth_5th_years")
        stringAdapter.toJson(writer, value_.annualizedGrowth5thYears)
        writer.name("annualized_payout")
        stringAdapter.toJson(writer, value_.annualizedPayout)
        writer.name("last_div_yield")
        stringAdapter.toJson(writer, value_.lastDivYield)
        writer.name("next_div_time")
        stringAdapter.toJson(writer, value_.nextDivTime)
        writer.name("payout_ratio")
        stringAdapter.toJson(writer, value_.payoutRatio)
        writer.endObject()
    }

    /**
     * Capacity 35 is the label's exact length: 21 characters of prefix, 13 for FinancialInfo and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FinancialInfo").append(')')
    }
}
