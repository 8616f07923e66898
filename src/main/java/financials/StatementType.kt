package financials

import com.quaterex.investing.R

/**
 * Statement shown by one financials page; passed to FinancialsFragment as a serializable argument.
 * titleId is the page's header term and analyticsName the action of its analytics events.
 */
enum class StatementType(val titleId: Int, val analyticsName: String) {
    INCOME(R.string.income_statement, "Income Statement"),
    BALANCE(R.string.balance_sheet, "Balance Sheet"),
    CASH_FLOW(R.string.cash_flow_statement, "Cash Flow"),
}
