/*
 * Three statement kinds, in the same order as the income, balance and cash-flow fields.
 */
package financials

enum class StatementType2{
    INCOME_STATEMENT,
    BALANCE_SHEET,
    CASH_FLOW_STATEMENT,
}
