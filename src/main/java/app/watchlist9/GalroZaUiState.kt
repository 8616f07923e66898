/*
 * Groups the observable filters, list scroll state, paged BrineTiaData stream and total item count
 * into one state object.
 */
package app.watchlist9

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.StateFlow

data class GalroZaUiState (
    val filters: StateFlow<GalroZaFilters>,
    val listState: LazyListState,
    val galroZa: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<BrineTiaData>>,
    val totalItems: StateFlow<Long>
)
