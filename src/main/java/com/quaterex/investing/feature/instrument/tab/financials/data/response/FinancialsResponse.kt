/*
 * Models the top-level financials payload, a required list of screen responses under the JSON key
 * "data", along with nested value types. These types form a tree: a Report carries date strings
 * and an Indicators object, which groups IncomeStatement, BalanceSheet and CashFlow. Those three
 * are built from DataValue entries, while Ratios collects RatiosValue entries. Only the outer data
 * field carries a JSON name mapping here.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with FinancialsResponseJsonAdapter, which requires the
 * data key to be present and non-null.
 */
@JsonClass(generateAdapter = true)
public data class FinancialsResponse(
    @Json(name = "data")
    public val `data`: List<FinancialsDataScreenResponse>,
) {
    /**
     * Both value and translatedLabel are nullable, so a DataValue can exist with no number or
     * label.
     */
    public data class DataValue(val value: Double?, val translatedLabel: String?)

    public data class RatiosValue(val name: String, val value: Double?, val percentIndicator: Boolean?)

    /**
     * Only totalAssets is required. The liability and equity fields come in several variants, and
     * any of them may be null.
     */
    public data class BalanceSheet(
        val totalAssets: DataValue,
        val totalLiabilitiesStandardUtilityTemplate: DataValue?,
        val totalLiabilitiesTemplateSpecific: DataValue?,
        val totalEquityStandard: DataValue?,
        val totalEquity: DataValue?,
    )

    public data class CashFlow(
        val cashFromOperations: DataValue,
        val cashFromInvesting: DataValue,
        val cashFromFinancing: DataValue,
        val netChangeInCash: DataValue,
        val leveredFreeCashFlow: DataValue?,
        val bankLeveredFreeCashFlow: DataValue?,
    )

    /**
     * Only netIncome is required, while every revenue, profit and income variant may be null.
     */
    public data class IncomeStatement(
        val totalRevenuesSpecific: DataValue?,
        val totalRevenuesStandard: DataValue?,
        val interestIncomeTotalBankTemplate: DataValue?,
        val grossProfit: DataValue?,
        val operatingIncome: DataValue?,
        val operatingIncomeReitUtilityTemplate: DataValue?,
        val operatingIncomeBankBrokFsTemplate: DataValue?,
        val ebtExclUnusualItemsTemplateSpecific: DataValue?,
        val netIncome: DataValue,
    )

    public data class Indicators(val incomeStatement: IncomeStatement, val balanceSheet: BalanceSheet, val cashFlow: CashFlow)

    public data class Report(val year: String, val dayAndMonth: String, val periodEndDate: String, val indicators: Indicators)

    public data class Ratios(
        val grossMarginTtm: RatiosValue,
        val operatingMarginTtm: RatiosValue,
        val netProfitMarginTtm: RatiosValue,
        val returnOnInvestmentTtm: RatiosValue,
        val quickRatioMrq: RatiosValue,
        val currentRatioMrq: RatiosValue,
        val ltDebtToEquityMrq: RatiosValue,
        val totalDebtToEquityMrq: RatiosValue,
        val cashFlowShareTtm: RatiosValue,
        val revenueShareTtm: RatiosValue,
        val priceToFreeCashFlowTtm: RatiosValue,
    )
}
