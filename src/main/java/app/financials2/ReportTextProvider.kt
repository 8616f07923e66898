/*
 * Builds the explanatory note shown with a statement table from resolved terms, adding a currency
 * note only for cash flow statements.
 */
package app.financials2

import app.content.TermResolver
import financials.StatementType2 as StatementType
import app.financials.state.FinancialsLabels

class ReportTextProvider(
    private val termProvider: TermResolver,
) {

    fun getReportText(dataType: StatementType, currency: String): String {
        return when (dataType) {
            StatementType.INCOME_STATEMENT, StatementType.BALANCE_SHEET -> {
                termProvider.resolve(FinancialsLabels.periodEndingComment)
            }

            StatementType.CASH_FLOW_STATEMENT -> {
                // The cash flow note joins the period-ending-and-length text and the in-millions
                // note with a newline, and every %REPORT_CURRENCY% in the latter is replaced by
                // the given currency.
                termProvider.resolve(FinancialsLabels.periodEndingLengthComment) +
                        "\n" +
                        termProvider.resolve(FinancialsLabels.inMillionsNote)
                            .replace("%REPORT_CURRENCY%", currency)
            }
        }
    }
}
