/*
 * Result type internal to the module: success wraps a FinancialsDataModel, and the error case
 * carries no detail.
 */
package financials

internal sealed interface FinancialsResult{
    data class SuccessResult(val financialsDataModel: FinancialsDataModel) : FinancialsResult
    data object ErrorResult : FinancialsResult
}
