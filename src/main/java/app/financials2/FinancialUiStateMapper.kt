/*
 * Chooses between a loaded state and an error state based on the financial data result. On
 * success, the text extracted from the instrument data is passed on as the currency. On failure,
 * the error is classified and paired with the instrument id.
 */
package app.financials2

import app.monitoring.Result
import errors.ExceptionClassifier
import financials.FinancialsDataModel
import financials.FinancialsState
import instrument.financials.FinancialStatementType
import app.instrument8.InstrumentData as InstrumentData2

internal class FinancialUiStateMapper(private val financialUIStateLoadedMapper: FinancialUIStateLoadedMapper,private val instrumentDataMapper: InstrumentTextExtractor,private val investingErrorMapper: ExceptionClassifier) {
suspend fun toUiState(action: FinancialStatementType.LoadData,financialData: Result<FinancialsDataModel>,instrumentData: Result<InstrumentData2>): FinancialsState {
// The instrument data result is read only in the success branch.
return when(financialData){
is Result.Success ->financialUIStateLoadedMapper.map(action.instrumentId,instrumentDataMapper.extractContent(instrumentData),financialData.value)
is Result.Failure ->FinancialsState.ErrorState(action.instrumentId,investingErrorMapper.classify(financialData.error))
}
}
}
