/*
 * Keeps the screener header state in a private MutableStateFlow and exposes it read-only as state.
 * setInitialState, which initialize simply calls, builds a fresh state: empty search text, the
 * title string as the hint, and an active-filter flag. setSearchInputState copies the current
 * value and changes only the search text. Because of this, calling setInitialState later discards
 * any typed input.
 */
package app.welbevio.interactor

import app.resources.ids2.MetaDataKeys
import app.screener.state.WelbeVioHeaderUiState
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import crypto.screener.GetFiltersUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class WelbeVioHeaderInteractor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val metaData: StringResourceProvider,
    private val getFiltersUseCase: GetFiltersUseCase,
) {

    private val headerState = MutableStateFlow(WelbeVioHeaderUiState())

    val state: StateFlow<WelbeVioHeaderUiState> = headerState.asStateFlow()

    suspend fun initialize() {
        setInitialState()
    }

    suspend fun setInitialState() {
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            val screenerTitle = metaData.getStringById(MetaDataKeys.welbeVioTitle)
            // Active means only that getFilters returned non-null; the contents of the filters are
            // not checked.
            val hasFiltersActive = getFiltersUseCase.getFilters() != null
            headerState.emit(
                WelbeVioHeaderUiState(
                    searchInput = "",
                    searchInputHint = screenerTitle,
                    hasActiveFilters = hasFiltersActive
                )
            )
        }
    }

    suspend fun setSearchInputState(searchInput: String) {
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            // The copy keeps the hint and the active-filter flag from whatever state is current.
            headerState.emit(
                headerState.value.copy(
                    searchInput = searchInput,
                )
            )
        }
    }
}
