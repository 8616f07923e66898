/*
 * Public states a consumer can be in: loading with no data, an error holding the instrument id and
 * an ErrorType, or loaded with the data model, three statement sections and an ad.
 */
package financials

import app.errorstate.ErrorType
import app.model.AdDataModel
import app.model.SectionDataModel

sealed interface FinancialsState {
    data class ErrorState(val instrumentId: Long, val errorType: ErrorType) : FinancialsState
    data class LoadedState(
        val financialsDataModel : FinancialsDataModel,
        val incomeSection : SectionDataModel,
        val balanceSheetSection : SectionDataModel,
        val cashFlowSection : SectionDataModel,
        val ad: AdDataModel,
    ) : FinancialsState
    data object LoadingState : FinancialsState
}
