/*
 * Holds the country list screen state and turns user actions into either state changes or one-shot
 * events. loadCountries first resets the state to Loading, then publishes Success with the loaded
 * model or Error with the classified failure. search rewrites only an existing Success model,
 * adding the keyword and its filtered list. onAction runs every action on the main dispatcher:
 * searches go to search, reloads go to loadCountries, and the remaining actions go to the actions
 * flow. A search therefore has an effect only after a successful load.
 */
package dorsadex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.countries3.CountriesEvent
import app.countries3.CountriesState
import app.countries3.CountryAction
import app.monitoring.Result
import app.util3.CoroutineDispatchers as DispatcherProvider
import dorsadex.usecase.CountrySearch
import dorsadex.usecase.LoadCountriesUseCase
import errors.ExceptionClassifier
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation5.NavigationDataModel as NavigationDataModel2

class DorsaDexViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val filterCountriesUseCase: CountrySearch,
    private val loadCountriesUseCase: LoadCountriesUseCase,
    private val navigationData: NavigationDataModel2,
    private val errorMapper: ExceptionClassifier
) : ViewModel() {

    private val _state = MutableStateFlow<CountriesState>(CountriesState.Loading)
    val state = _state.asStateFlow()

    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects actions is
     * dropped, and emit suspends until the current collectors take it.
     */
    private val _actions = MutableSharedFlow<CountriesEvent>()
    val actions = _actions.asSharedFlow()

    // Filtering only applies once countries have been loaded.
    private suspend fun search(keyword: String) {
        // While the state is Loading or Error, or the model is null, the keyword is dropped and
        // the state stays as it is.
        val successState = _state.value
        if (successState is CountriesState.Success) {
            successState.model?.let { model ->
                _state.emit(
                    CountriesState.Success(
                        model.copy(
                            searchKeyword = keyword,
                            filteredCountries = filterCountriesUseCase.search(model, keyword)
                        )
                    )
                )
            }
        }
    }

    fun loadCountries() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            _state.emit(CountriesState.Loading)
            when (val result = loadCountriesUseCase.load(navigationData)) {
                is Result.Failure -> _state.emit(
                    CountriesState.Error(
                        errorMapper
                            .classify(result.error)
                    )
                )
                is Result.Success -> _state.emit(CountriesState.Success(result.value))
            }
        }
    }

    fun onAction(action: CountryAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                is CountryAction.CountrySearch -> search(action.keyword)

                is CountryAction.CountrySelected -> _actions.emit(
                    CountriesEvent.CountrySelected(
                        action.countryId
                    )
                )

                // This starts a separate coroutine, so the current one finishes without waiting
                // for the load.
                CountryAction.Reload -> loadCountries()
                CountryAction.Cancel -> _actions.emit(CountriesEvent.Close)
                CountryAction.ReportIssue -> _actions.emit(CountriesEvent.OpenFeedback)
            }
        }
    }
}
