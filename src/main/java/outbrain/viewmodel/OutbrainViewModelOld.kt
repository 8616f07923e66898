/*
 * Pages article lists for a widget config. loadArticles resets paging and fetches page 0, and
 * loadNextPage fetches later pages as the scroll position grows. Both keep their coroutine in
 * loadJob: loadArticles cancels it, and loadNextPage launches nothing while it is active. Each
 * emitted LoadedState carries only the newly fetched page, not an accumulated list.
 */
package outbrain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.outbrain.widget.ListState
import app.outbrain.widget.OutbrainWidgetConfigModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import outbrain.usecase.LoadArticlesUseCase

class OutbrainViewModelOld(
    private val loadArticlesUseCase: LoadArticlesUseCase,
) : ViewModel() {

    /**
     * Index of the next page to request, incremented only after a successful fetch.
     */
    private var currentPage = 0
    /**
     * Set by a failed next-page fetch and cleared by any later success, and while set loadNextPage
     * does nothing.
     */
    private var endReached = false
    private var lastScrollPosition = 0
    private var loadJob: Job? = null
    var config: OutbrainWidgetConfigModel? = null
        private set

    private val mutableState: MutableStateFlow<ListState> =
        MutableStateFlow(ListState.LoadingState)

    val state: StateFlow<ListState> = mutableState.asStateFlow()

    fun loadArticles(config: OutbrainWidgetConfigModel) {
        // Stops a running initial or next-page load so it cannot emit a page for the previous
        // config after this reset.
        loadJob?.cancel()
        currentPage = 0
        lastScrollPosition = 0
        this.config = config
        loadJob = viewModelScope.launch {
            val articleResponse = loadArticlesUseCase.execute(config.currentUrl, config.widgetId, currentPage)
            when (articleResponse) {
                is Result.Success -> {
                    currentPage++
                    endReached = false
                    mutableState.emit(
                        ListState.LoadedState("", 0, articleResponse.value, false, false)
                    )
                }
                is Result.Failure -> {
                    // An initial failure leaves currentPage at 0, so the next loadNextPage
                    // requests page 0 again.
                    mutableState.emit(ListState.ErrorState)
                }
            }
        }
    }

    fun loadNextPage(scrollPosition: Int) {
        // Positions below the last recorded one are ignored: after 40, a call with 35 returns, but
        // a call with 40 passes. The position is recorded before the job and config checks, so a
        // call rejected because a load is running still raises the threshold.
        if (lastScrollPosition > scrollPosition) {
            return
        }
        if (endReached) {
            return
        }
        lastScrollPosition = scrollPosition
        if (loadJob?.isActive == true) {
            return
        }

        if (config == null) {
            return
        }
        // Caps paging at 20 pages, so only indices 0 to 19 are ever requested.
        if (currentPage >= 20) {
            return
        }
        loadJob = viewModelScope.launch {
            mutableState.emit(
                ListState.LoadingState
            )
            val articles = loadArticlesUseCase.execute(config?.currentUrl ?: "", config?.widgetId ?: "", currentPage)
            when (articles) {
                is Result.Success -> {
                    currentPage++
                    endReached = false
                    mutableState.emit(ListState.LoadedState("", 0, articles.value, false, false))
                }
                is Result.Failure -> {
                    // A failure here ends paging and emits an empty loaded page rather than
                    // ErrorState, unlike loadArticles.
                    endReached = true
                    mutableState.emit(ListState.LoadedState("", 0, emptyList(), false, false))
                }
            }
        }
    }

}
