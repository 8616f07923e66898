package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qanda.model.AuthorNavigation
import app.qanda.model.SearchAction
import app.qanda.model.SearchState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import search.authors.AuthorSearchReducers

/**
 * The search pager's authors tab: each action goes through the reducers, whose state the tab
 * shows and whose navigation it follows. A new action cancels the one still running, so only the
 * latest search key's result is shown.
 */
internal class SearchAuthorsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: AuthorSearchReducers,
) : ViewModel() {

    private val mutableState = MutableStateFlow<SearchState>(SearchState.Loading)
    val state: StateFlow<SearchState> = mutableState.asStateFlow()

    private val navigationChannel = Channel<AuthorNavigation>()
    val navigationFlow: Flow<AuthorNavigation> = navigationChannel.receiveAsFlow()

    private var currentJob: Job? = null

    fun onAction(action: SearchAction) {
        currentJob?.cancel()
        currentJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            mutableState.value = result.state
            result.event?.let { navigationChannel.send(it) }
            result.action?.let { onAction(it) }
        }
    }
}
