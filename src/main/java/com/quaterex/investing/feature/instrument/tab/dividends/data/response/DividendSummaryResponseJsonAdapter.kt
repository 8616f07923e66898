/*
 * Converts a DividendSummaryResponse to and from a JSON object, reusing one nullable Double
 * adapter for the four numeric fields and one nullable String adapter for the date. Because every
 * field is nullable, reading does not fail on a missing or null key: each local starts as null and
 * is kept as read. Writing visits the five keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class DividendSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividendSummaryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("annualized_payout", "dividend_yield",
        "five_year_dividend_growth", "next_dividend_date", "payout_ratio")

    /**
     * Double::class.javaObjectType is the boxed java.lang.Double, so the adapter can represent
     * JSON null; the "annualizedPayout" name only labels errors, yet this adapter serves all four
     * doubles.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "annualizedPayout")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "nextDividendDate")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DividendSummaryResponse {
        var annualizedPayout: Double? = null
        var dividendYield: Double? = null
        var fiveYearDividendGrowth: Double? = null
        var nextDividendDate: String? = null
        var payoutRatio: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index order in options decides the mapping; e.g. "next_dividend_date" is index 3,
            // read by the string adapter, while an unlisted key gives -1.
            when (reader.selectName(options)) {
                0 -> annualizedPayout = doubleAdapter.fromJson(reader)
                1 -> dividendYield = doubleAdapter.fromJson(reader)
                2 -> fiveYearDividendGrowth = doubleAdapter.fromJson(reader)
                3 -> nextDividendDate = stringAdapter.fromJson(reader)
                4 -> payoutRatio = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, and a key that never appeared leaves its
        // field null instead of raising an error.
        return DividendSummaryResponse(
            annualizedPayout = annualizedPayout,
            dividendYield = dividendYield,
            fiveYearDividendGrowth = fiveYearDividendGrowth,
            nextDividendDate = nextDividendDate,
            payoutRatio = payoutRatio
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DividendSummaryResponse?) {
        // Only the top-level value must be non-null; its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annualized_payout")
        doubleAdapter.toJson(writer, value_.annualizedPayout)
        writer.name("dividend_yield")
        doubleAdapter.toJson(writer, value_.dividendYield)
        writer.name("five_year_dividend_growth")
        doubleAdapter.toJson(writer, value_.fiveYearDividendGrowth)
        writer.name("next_dividend_date")
        stringAdapter.toJson(writer, value_.nextDividendDate)
        writer.name("payout_ratio")
        doubleAdapter.toJson(writer, value_.payoutRatio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DividendSummaryResponse)"
}
