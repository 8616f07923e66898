/*
 * Fetches news articles by id through the repository on a coroutine tied to the ViewModel. A
 * successful result is sorted by last-update time and published through LiveData. A failure is
 * only logged and leaves the last published list in place.
 */
package calendar3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.market.News
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch
import news.repository.NewsRepository

class EconomicEventViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val newsRepository: NewsRepository,
) : ViewModel() {

    private val mutableNewsLiveData = MutableLiveData<List<News>>()

    fun fetchMissingNews(idsToFetch: List<Long>) {
        // An empty id list returns before any coroutine starts.
        if (idsToFetch.isEmpty()) return

        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Only the first three ids are requested, so with five ids the last two are dropped.
            val newsFetchResult = newsRepository.fetchArticles(idsToFetch.take(3))

            when(newsFetchResult) {
                is Result.Success -> {
                    mutableNewsLiveData.value = newsFetchResult.value.sortedWith(EventComparator())
                }
                is Result.Failure -> {
                    Logger.error("failed to fetch news", newsFetchResult.error)
                }
            }
        }
    }

    fun getNewsLiveData(): LiveData<List<News>> {
        return mutableNewsLiveData
    }

    private class EventComparator : Comparator<News> {
        override fun compare(news1: News, news2: News): Int {
            // This gives ascending order, with the earliest lastUpdatedUts first.
            return compareValues(news1.lastUpdatedUts, news2.lastUpdatedUts)
        }
    }
}
