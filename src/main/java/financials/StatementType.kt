package financials

/**
 * Statement shown by one financials page; passed to FinancialsFragment as a serializable argument.
 */
enum class StatementType {
    INCOME,
    BALANCE,
    CASH_FLOW,
}
