/*
 * Parses the top-level indicators object into FinancialsResponse.Indicators by delegating its
 * three sections to the income statement, balance sheet and cash flow adapters, and writes them
 * back in that order. All three sections are required. A JSON null fails during the loop, an
 * absent key fails after the object ends, and any error raised inside a nested adapter propagates
 * unchanged.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FinancialsResponse_IndicatorsJsonAdapter(moshi: Moshi) : JsonAdapter<FinancialsResponse.Indicators>() {
    /**
     * Indices 0, 1 and 2 here select the matching branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "income_statement",
        "balance_sheet",
        "cash_flow"
    )

    /**
     * Each section's adapter is resolved from the Moshi instance once, at construction, and reused
     * for every read and write.
     */
    private val incomeStatementAdapter: JsonAdapter<FinancialsResponse.IncomeStatement?> =
        moshi.adapter(FinancialsResponse.IncomeStatement::class.java, emptySet(), "incomeStatement")

    private val balanceSheetAdapter: JsonAdapter<FinancialsResponse.BalanceSheet?> =
        moshi.adapter(FinancialsResponse.BalanceSheet::class.java, emptySet(), "balanceSheet")

    private val cashFlowAdapter: JsonAdapter<FinancialsResponse.CashFlow?> =
        moshi.adapter(FinancialsResponse.CashFlow::class.java, emptySet(), "cashFlow")

    override fun fromJson(reader: JsonReader): FinancialsResponse.Indicators {
        var incomeStatement: FinancialsResponse.IncomeStatement? = null
        var balanceSheet: FinancialsResponse.BalanceSheet? = null
        var cashFlow: FinancialsResponse.CashFlow? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> incomeStatement = incomeStatementAdapter.fromJson(reader)
                    ?: throw unexpectedNull("incomeStatement", "income_statement", reader)

                1 -> balanceSheet = balanceSheetAdapter.fromJson(reader)
                    ?: throw unexpectedNull("balanceSheet", "balance_sheet", reader)

                2 -> cashFlow = cashFlowAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cashFlow", "cash_flow", reader)

                -1 -> {
                    // Extra top-level keys are skipped together with their whole subtree.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with only income_statement and balance_sheet, for example, is read fully and
        // then fails here on cash_flow.
        return FinancialsResponse.Indicators(
            incomeStatement ?: throw missingProperty("incomeStatement", "income_statement", reader),
            balanceSheet ?: throw missingProperty("balanceSheet", "balance_sheet", reader),
            cashFlow ?: throw missingProperty("cashFlow", "cash_flow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FinancialsResponse.Indicators?) {
        // Writing refuses a null Indicators; wrap the adapter with nullSafe() for that case.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("income_statement")
        incomeStatementAdapter.toJson(writer, value.incomeStatement)

        writer.name("balance_sheet")
        balanceSheetAdapter.toJson(writer, value.balanceSheet)

        writer.name("cash_flow")
        cashFlowAdapter.toJson(writer, value.cashFlow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancialsResponse.Indicators)"
}
