/*
 * Feeds a news search screen through two LiveData streams. One carries the preloaded recently
 * searched and popular items, the other the state of typed queries. Clicks on results store the
 * news item and send analytics in separate coroutines. The preload and search calls are
 * independent and may be made in any order.
 */
package search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.market.News
import app.monitoring.Result
import app.search.tracking.SearchTracker
import app.uistate.NewsState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch
import news.repository.NewsRepository
import search5.NewsSearchUseCase

class NewsSearchViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val newsRepository: NewsRepository,
    private val searchAnalyticsEventSender: SearchTracker,
    private val newsSearchUseCase: NewsSearchUseCase,
) : ViewModel() {

    private val preloadedItems = MutableLiveData<PreloadedSearchItems>()
    private val searchState = MutableLiveData<NewsState>()

    fun getSearchState(): LiveData<NewsState> = searchState
    fun getPreloadedItems(): LiveData<PreloadedSearchItems> = preloadedItems

    fun onResultClick(news: News, lastQuery: String?) {
        viewModelScope.launch(context = coroutineContextProvider.defaultDispatcher) {
            newsRepository.upsertSearchedNews(news)
        }

        viewModelScope.launch(context = coroutineContextProvider.mainDispatcher) {
            searchAnalyticsEventSender.trackNewsClick(lastQuery, news)
        }
    }

    fun refreshPreloadedSearchItems() {
        viewModelScope.launch(context = coroutineContextProvider.defaultDispatcher) {
            // The recent items are read first, then the popular ones, sequentially in the same
            // coroutine.
            val recentlySearched = newsRepository.findRecentlySearched()
            
            val popularResult = newsRepository.fetchPopularNews()
            // A failed popular fetch becomes an empty list, so the recently searched items are
            // still published.
            val popular = when (popularResult) {
                is Result.Success -> popularResult.value
                is Result.Failure -> emptyList()
            }

            val items = PreloadedSearchItems(
                recentlySearched = recentlySearched,
                popular = popular,
            )
            // postValue is needed because this runs on the default dispatcher.
            preloadedItems.postValue(items)
        }
    }

    fun searchNews(query: String) {
        // Running on the main dispatcher lets the result be written with setValue directly. Every
        // call to searchNews starts its own coroutine.
        viewModelScope.launch(context = coroutineContextProvider.mainDispatcher) {
            when (val result = newsSearchUseCase.search(query)) {
                is Result.Success -> searchState.setValue(NewsState.Success(result.value))
                is Result.Failure -> searchState.setValue(NewsState.Loading)
            }
        }
    }

    /**
     * Both lists are published together as one value, so an observer always gets them from the
     * same refresh.
     */
    data class PreloadedSearchItems(
        val recentlySearched: List<News>,
        val popular: List<News>,
    )
}
