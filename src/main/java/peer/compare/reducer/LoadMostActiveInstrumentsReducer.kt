package peer.compare.reducer

import app.core.CountryPrefs
import app.monitoring.Result
import app.mvi.Reducer
import app.actions2.GalvaLixEvent
import app.galvalix.model.SearchSymbolState
import app.navigation16.ToastAction
import errors.ExceptionClassifier
import instruments.search.LoadMostActiveInstrumentsUseCase

/**
 * Handles the [GalvaLixEvent.LoadMostActiveInstruments] event by loading the most active instruments
 * using the [LoadMostActiveInstrumentsUseCase] and updating the search symbol state accordingly.
 *
 * @property loadMostActiveInstrumentsUseCase Use case to load the most active instruments.
 *
 * @param action The [GalvaLixEvent.LoadMostActiveInstruments] containing main symbol and selected instruments.
 * @param state The current [SearchSymbolState].
 * @return A result containing a new state indicating success with data, or an error.
 */
class LoadMostActiveInstrumentsReducer(
    private val loadMostActiveInstrumentsUseCase: LoadMostActiveInstrumentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val marketsSettings: CountryPrefs,
) : Reducer<GalvaLixEvent.LoadMostActiveInstruments, SearchSymbolState, GalvaLixEvent, ToastAction> {
    override val actionClass = GalvaLixEvent.LoadMostActiveInstruments::class

    override suspend fun process(
        action: GalvaLixEvent.LoadMostActiveInstruments,
        state: SearchSymbolState
    ): Reducer.Result<SearchSymbolState, GalvaLixEvent, ToastAction> {
        // The country comes from the stored default setting, not from the action, so changing that
        // setting changes what the next load returns.
        val result = loadMostActiveInstrumentsUseCase.execute(
            mainSymbol = action.mainSymbol,
            selectedInstruments = action.selectedInstruments,
            countryId = marketsSettings.defaultCountryId
        )
        // The incoming state is ignored and fully replaced by either outcome.
        val newState = when (result) {
            is Result.Success -> SearchSymbolState.Success(result.value)
            is Result.Failure -> SearchSymbolState.Error(
                errorType = errorMapper.classify(result.error),
                mainSymbol = action.mainSymbol,
                selectedInstruments = action.selectedInstruments
            )
        }
        // This is the last step of the chain; no follow-up action is issued on success or failure.
        return result(state = newState, action = null)
    }
}
