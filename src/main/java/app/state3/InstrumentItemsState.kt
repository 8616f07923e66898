/*
 * Load states for an instrument's content items; Loaded keeps the instrument id beside its items,
 * while Loading and Error carry no data.
 */
package app.state3

import app.news4.NewsItem
import kotlinx.collections.immutable.ImmutableList

sealed interface InstrumentItemsState {

     data object Loading : InstrumentItemsState

    data class Loaded(
        val instrumentId: Long,
        val items: ImmutableList<NewsItem.ContentItem>,
    ) : InstrumentItemsState

    data object Error : InstrumentItemsState
}
