package app.watchlist9

import B.A_2
import kotlinx.coroutines.flow.StateFlow

data class GalroZaUiState (
    val filters: StateFlow<GalroZaFilters>,
    val listState: A_2,
    val galroZa: kotlinx.coroutines.flow.Flow<c2.L_2<BrineTiaData>>,
    val totalItems: StateFlow<Long>
)
