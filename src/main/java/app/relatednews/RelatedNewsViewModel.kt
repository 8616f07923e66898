/*
 * Holds the related-articles screen state as a flow that starts in the loading state. It switches
 * to a loaded state with the given articles and current index once loadData is called. Tap
 * tracking is forwarded straight to the analytics object, and no screen state is touched.
 */
package app.relatednews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics8.ProArticleAnalytics
import com.quaterex.investing.data.entities.RelatedArticle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import relatednews.state.RelatedNewsLoadedScreenState
import relatednews.state.RelatedNewsLoadingScreenState
import relatednews.state.RelatedNewsScreenState

class RelatedNewsViewModel(
    private val relatedNewsAnalytics: ProArticleAnalytics
) : ViewModel() {
    /**
     * Seeded with the loading object, so collectors see loading until the first loadData call.
     */
    private val mutableState = MutableStateFlow<RelatedNewsScreenState>(RelatedNewsLoadingScreenState)

    val state = mutableState.asStateFlow()

    fun loadData(data: List<RelatedArticle>, currentIndex: Int) {
        // Runs in viewModelScope, so it is tied to the ViewModel's lifetime; each call replaces
        // the whole state, and an empty list is emitted like any other.
        viewModelScope.launch {
            mutableState.emit(
                RelatedNewsLoadedScreenState(
                    data,
                    currentIndex,
                )
            )
        }
    }

    fun trackArticlesShown(
        articlesLoaded: Int,
        proArticlesLoaded: Int,
        position: Int,
        itemId: Long,
    ) {
        // The four values are passed on unchanged and in the same order.
        relatedNewsAnalytics.trackArticleTapped(
            articlesLoaded,
            proArticlesLoaded,
            position,
            itemId,
        )
    }
}
