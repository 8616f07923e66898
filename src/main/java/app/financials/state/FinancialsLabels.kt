/*
 * Holds the fixed text for the financials screens in one object. Each entry is a Term built from a
 * key string and an English text. Statement names, period selectors, line-item titles and table
 * notes are read from here rather than written inline where they are shown.
 */
package app.financials.state

import app.content.Term

internal object FinancialsLabels {
    val incomeStatement = Term("income_statement", "Income Statement")
    val balanceSheet = Term("balance_sheet", "Balance Sheet")
    val cashFlowStatement = Term("cash_flow_statement", "Cash Flow Statement")
    val annual = Term("Financials_Annual", "Annual")
    val quarterly = Term("Financial_quarterly", "Quarterly")
    val periodLength = Term("PeriodLength", "Period Length:")
    val periodEnding = Term("PeriodEnding", "Period Ending:")

    /**
     * Titles for the income statement rows.
     */
    val totalRevenue = Term("Financials_Total_Revenue", "Total Revenue")
    val grossProfit = Term("Financials_Gross_Profit", "Gross Profit")
    val operatingIncome = Term("Financials_Operating_Income", "Operating Income")
    val netIncome = Term("Financials_Net_Income", "Net Income")

    /**
     * Titles for the balance sheet rows.
     */
    val totalAssets = Term("Financials_Total_Assets", "Total Assets")
    val totalLiabilities = Term("Financials_Total_Liabilities", "Total Liabilities")
    val totalEquity = Term("Financials_Total_Equity", "Total Equity")

    /**
     * Titles for the cash flow rows. Each long constructor call is wrapped onto a second line.
     */
    val cashFromOperating =
        Term("Financials_Cash_From_Operating_Activities", "Cash From Operating Activities")
    val cashFromInvesting =
        Term("Financials_Cash_From_Investing_Activities", "Cash From Investing Activities")
    val cashFromFinancing =
        Term("Financials_Cash_From_Financing_Activities", "Cash From Financing Activities")
    val netChangeInCash = Term("Financials_Net_Change_in_Cash", "Net Change in Cash")

    val periodEndingComment = Term("period_ending_comment", "Value per Period Ending")
    /**
     * Footnote saying that table values are in millions of USD, except per share items.
     */
    val inMillionsNote =
        Term("in_millions_rf_table", "* In Millions of USD (except for per share items)")
    /**
     * Combined caption for tables that show both period ending and period length.
     */
    val periodEndingLengthComment =
        Term("period_ending_length_comment", "Value per Period Ending / Period Length")
    val showMore = Term("show_more", "Show more")
    val months = Term("months", "months")
    val noData = Term("financials_no_data", "No data to display")
}
