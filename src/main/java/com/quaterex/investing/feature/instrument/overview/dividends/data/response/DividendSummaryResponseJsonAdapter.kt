/*
 * Reads and writes DividendSummaryResponse with Moshi. All five properties are nullable, so
 * fromJson has no null or missing-key checks, and an absent key simply leaves its property null.
 * Unknown keys are skipped. toJson writes all five keys in a fixed order, passing each value, null
 * or not, to its field adapter.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DividendSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividendSummaryResponse>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for annualized_payout
     * through 4 for payout_ratio.
     */
    private val options = JsonReader.Options.of("annualized_payout", "dividend_yield",
        "five_year_dividend_growth", "next_dividend_date", "payout_ratio")

    /**
     * javaObjectType requests the boxed Double, which can hold null, rather than primitive double;
     * this one adapter covers all four numeric fields.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "annualizedPayout")

    /**
     * next_dividend_date stays as text, and no date parsing happens here.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "nextDividendDate")

    override fun fromJson(reader: JsonReader): DividendSummaryResponse {
        var annualizedPayout: Double? = null
        var dividendYield: Double? = null
        var fiveYearDividendGrowth: Double? = null
        var nextDividendDate: String? = null
        var payoutRatio: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> annualizedPayout = nullableDoubleAdapter.fromJson(reader)
                1 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
                2 -> fiveYearDividendGrowth = nullableDoubleAdapter.fromJson(reader)
                3 -> nextDividendDate = stringAdapter.fromJson(reader)
                4 -> payoutRatio = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property may end up null; for example, an empty object {} yields a result with all
        // five fields null.
        return DividendSummaryResponse(
            annualizedPayout = annualizedPayout,
            dividendYield = dividendYield,
            fiveYearDividendGrowth = fiveYearDividendGrowth,
            nextDividendDate = nextDividendDate,
            payoutRatio = payoutRatio
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DividendSummaryResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("annualized_payout")
        nullableDoubleAdapter.toJson(writer, value.annualizedPayout)
        writer.name("dividend_yield")
        nullableDoubleAdapter.toJson(writer, value.dividendYield)
        writer.name("five_year_dividend_growth")
        nullableDoubleAdapter.toJson(writer, value.fiveYearDividendGrowth)
        writer.name("next_dividend_date")
        stringAdapter.toJson(writer, value.nextDividendDate)
        writer.name("payout_ratio")
        nullableDoubleAdapter.toJson(writer, value.payoutRatio)
        writer.endObject()
    }

    /**
     * Capacity 45 equals 21 for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DividendSummaryResponse").append(')')
        }
}
