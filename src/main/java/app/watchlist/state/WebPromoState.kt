/*
 * Sealed states shaped like the guest watchlist states, except that Loaded carries a watchlist id,
 * quotes, a paged article stream, a scroll position and an optional deep link action.
 */
package app.watchlist.state

import kotlinx.coroutines.flow.Flow
import app.watchlist3.InstrumentModel
import app.watchlist3.ListItem
import androidx.paging.PagingData
import common.settings.RemoteConfigKey

internal sealed interface WebPromoState {

    data object Initial : WebPromoState

    data object Loading : WebPromoState

    /**
     * Equality of Loaded compares the articles Flow object, not the pages it emits.
     */
    data class Loaded(
        val watchlistId: Long,
        val quotes: List<InstrumentModel>,
        val articles: Flow<PagingData<ListItem>>,
        val lastScrollPosition: Int,
        val hasAnalysis: Boolean,
        val deepLinkAction: String?,
    ) : WebPromoState

    data object Error : WebPromoState

    data class Empty(
        val webPromoRc: RemoteConfigKey,
        val shouldShowWebPromo: Boolean
    ) : WebPromoState
}
