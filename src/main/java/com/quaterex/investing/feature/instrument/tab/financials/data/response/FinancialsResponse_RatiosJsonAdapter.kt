/*
 * Converts the JSON object holding eleven financial ratios to FinancialsResponse.Ratios and back,
 * using Moshi's streaming reader and writer. Each key maps to one property. Every property's value
 * is itself an object, read and written by one shared RatiosValue adapter. Reading gathers values
 * into local nullable variables and ignores unknown keys. It builds the result only after the
 * whole object has been read, so a JSON null fails at once while an absent key fails at the end.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinancialsResponse_RatiosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinancialsResponse.Ratios>() {
    /**
     * Key order matters because selectName returns a matched key's position in this list: index 0
     * is gross_margin_ttm and index 10 is price_to_free_cash_flow_ttm. The when branches in
     * fromJson depend on these positions, so adding or reordering a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gross_margin_ttm", "operating_margin_ttm", "net_profit_margin_ttm",
        "return_on_investment_ttm", "quick_ratio_mrq", "current_ratio_mrq",
        "lt_debt_to_equity_mrq", "total_debt_to_equity_mrq", "cash_flow_share_ttm",
        "revenue_share_ttm", "price_to_free_cash_flow_ttm"
    )

    /**
     * One adapter serves all eleven fields because they share the RatiosValue type. The name
     * argument does not limit it to grossMarginTtm.
     */
    private val ratiosValueAdapter = moshi.adapter<FinancialsResponse.RatiosValue>(FinancialsResponse.RatiosValue::class.java, emptySet(), "grossMarginTtm")

    override fun fromJson(reader: JsonReader): FinancialsResponse.Ratios {
        // Each field starts as null, so after the loop null still means the key never appeared.
        var grossMarginTtm: FinancialsResponse.RatiosValue? = null
        var operatingMarginTtm: FinancialsResponse.RatiosValue? = null
        var netProfitMarginTtm: FinancialsResponse.RatiosValue? = null
        var returnOnInvestmentTtm: FinancialsResponse.RatiosValue? = null
        var quickRatioMrq: FinancialsResponse.RatiosValue? = null
        var currentRatioMrq: FinancialsResponse.RatiosValue? = null
        var ltDebtToEquityMrq: FinancialsResponse.RatiosValue? = null
        var totalDebtToEquityMrq: FinancialsResponse.RatiosValue? = null
        var cashFlowShareTtm: FinancialsResponse.RatiosValue? = null
        var revenueShareTtm: FinancialsResponse.RatiosValue? = null
        var priceToFreeCashFlowTtm: FinancialsResponse.RatiosValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key current_ratio_mrq matches index 5 and fills currentRatioMrq. If
            // a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here through Util.unexpectedNull, which
                // names both the Kotlin property and the JSON key, rather than waiting for the
                // missing-property check.
                0 -> grossMarginTtm = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grossMarginTtm", "gross_margin_ttm", reader)
                1 -> operatingMarginTtm = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatingMarginTtm", "operating_margin_ttm", reader)
                2 -> netProfitMarginTtm = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("netProfitMarginTtm", "net_profit_margin_ttm", reader)
                3 -> returnOnInvestmentTtm = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnOnInvestmentTtm", "return_on_investment_ttm", reader)
                4 -> quickRatioMrq = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quickRatioMrq", "quick_ratio_mrq", reader)
                5 -> currentRatioMrq = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRatioMrq", "current_ratio_mrq", reader)
                6 -> ltDebtToEquityMrq = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ltDebtToEquityMrq", "lt_debt_to_equity_mrq", reader)
                7 -> totalDebtToEquityMrq = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDebtToEquityMrq", "total_debt_to_equity_mrq", reader)
                8 -> cashFlowShareTtm = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashFlowShareTtm", "cash_flow_share_ttm", reader)
                9 -> revenueShareTtm = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revenueShareTtm", "revenue_share_ttm", reader)
                10 -> priceToFreeCashFlowTtm = ratiosValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceToFreeCashFlowTtm", "price_to_free_cash_flow_ttm", reader)
                -1 -> {
                    // Unknown keys yield -1. Both the name and its value, including any nested
                    // object or array, must be skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so the reader has passed this object
        // even when construction below throws.
        reader.endObject()

        // Required keys are checked in constructor argument order, so when several are absent the
        // error names the earliest one, e.g. gross_margin_ttm before quick_ratio_mrq.
        return FinancialsResponse.Ratios(
            grossMarginTtm = grossMarginTtm ?: throw Util.missingProperty("grossMarginTtm", "gross_margin_ttm", reader),
            operatingMarginTtm = operatingMarginTtm ?: throw Util.missingProperty("operatingMarginTtm", "operating_margin_ttm", reader),
            netProfitMarginTtm = netProfitMarginTtm ?: throw Util.missingProperty("netProfitMarginTtm", "net_profit_margin_ttm", reader),
            returnOnInvestmentTtm = returnOnInvestmentTtm ?: throw Util.missingProperty("returnOnInvestmentTtm", "return_on_investment_ttm", reader),
            quickRatioMrq = quickRatioMrq ?: throw Util.missingProperty("quickRatioMrq", "quick_ratio_mrq", reader),
            currentRatioMrq = currentRatioMrq ?: throw Util.missingProperty("currentRatioMrq", "current_ratio_mrq", reader),
            ltDebtToEquityMrq = ltDebtToEquityMrq ?: throw Util.missingProperty("ltDebtToEquityMrq", "lt_debt_to_equity_mrq", reader),
            totalDebtToEquityMrq = totalDebtToEquityMrq ?: throw Util.missingProperty("totalDebtToEquityMrq", "total_debt_to_equity_mrq", reader),
            cashFlowShareTtm = cashFlowShareTtm ?: throw Util.missingProperty("cashFlowShareTtm", "cash_flow_share_ttm", reader),
            revenueShareTtm = revenueShareTtm ?: throw Util.missingProperty("revenueShareTtm", "revenue_share_ttm", reader),
            priceToFreeCashFlowTtm = priceToFreeCashFlowTtm ?: throw Util.missingProperty("priceToFreeCashFlowTtm", "price_to_free_cash_flow_ttm", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FinancialsResponse.Ratios?) {
        // A null Ratios is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eleven keys in the same order as the options list, each followed by the
        // nested object from the shared RatiosValue adapter.
        writer.beginObject()
        writer.name("gross_margin_ttm")
        ratiosValueAdapter.toJson(writer, value.grossMarginTtm)
        writer.name("operating_margin_ttm")
        ratiosValueAdapter.toJson(writer, value.operatingMarginTtm)
        writer.name("net_profit_margin_ttm")
        ratiosValueAdapter.toJson(writer, value.netProfitMarginTtm)
        writer.name("return_on_investment_ttm")
        ratiosValueAdapter.toJson(writer, value.returnOnInvestmentTtm)
        writer.name("quick_ratio_mrq")
        ratiosValueAdapter.toJson(writer, value.quickRatioMrq)
        writer.name("current_ratio_mrq")
        ratiosValueAdapter.toJson(writer, value.currentRatioMrq)
        writer.name("lt_debt_to_equity_mrq")
        ratiosValueAdapter.toJson(writer, value.ltDebtToEquityMrq)
        writer.name("total_debt_to_equity_mrq")
        ratiosValueAdapter.toJson(writer, value.totalDebtToEquityMrq)
        writer.name("cash_flow_share_ttm")
        ratiosValueAdapter.toJson(writer, value.cashFlowShareTtm)
        writer.name("revenue_share_ttm")
        ratiosValueAdapter.toJson(writer, value.revenueShareTtm)
        writer.name("price_to_free_cash_flow_ttm")
        ratiosValueAdapter.toJson(writer, value.priceToFreeCashFlowTtm)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancialsResponse.Ratios)"
}
