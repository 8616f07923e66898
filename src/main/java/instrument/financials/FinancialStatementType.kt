/*
 * Defines a closed set of values: a load request that carries an instrument id, a report-screen
 * opening, and six singletons that each pair a statement kind with an annual or quarterly period.
 */
package instrument.financials

internal sealed interface FinancialStatementType {
    data class LoadData(val instrumentId: Long) : FinancialStatementType

    data object OpenReportScreen : FinancialStatementType

    // Statement periods
    data object IncomeStatementAnnual : FinancialStatementType
    data object IncomeStatementQuarterly : FinancialStatementType
    data object CashFlowStatementAnnual : FinancialStatementType
    data object CashFlowStatementQuarterly : FinancialStatementType
    data object BalanceSheetAnnual : FinancialStatementType
    data object BalanceSheetQuarterly : FinancialStatementType
}
