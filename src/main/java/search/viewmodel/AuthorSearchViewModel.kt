/*
 * Exposes the recently searched authors as LiveData and handles clicks on author results. A click
 * stores the author on the default dispatcher and sends the click to analytics on the main
 * dispatcher, in two separate coroutines.
 */
package search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repositories.AuthorRepository
import app.market.Author as Author2
import app.search.tracking.SearchTracker
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch

class AuthorSearchViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val authorRepository: AuthorRepository,
    private val searchAnalyticsEventSender: SearchTracker,
) : ViewModel() {

    private val authorResults = MutableLiveData<List<Author2>>()

    fun getAuthorResults(): LiveData<List<Author2>> = authorResults

    fun onResultClick(
        author: Author2,
        lastQuery: String?,
    ) {
        // The two launches run independently with no ordering between them. Because viewModelScope
        // is supervised, a failure in one coroutine does not cancel the other.
        viewModelScope.launch(context = coroutineContextProvider.defaultDispatcher) {
            authorRepository.insertSearchedAuthor(author)
        }

        viewModelScope.launch(context = coroutineContextProvider.mainDispatcher) {
            searchAnalyticsEventSender.trackAuthorClick(lastQuery, author)
        }
    }

    fun refreshRecentlySearchedAuthors() {
        viewModelScope.launch(context = coroutineContextProvider.defaultDispatcher) {
            // This runs on the default dispatcher, so it must use postValue; setValue may only be
            // called from the main thread.
            authorResults.postValue(authorRepository.getRecentlySearched())
        }
    }
}
