package app.watchlist9

import B.A_2
import V00.L_2

data class GalroZaUiState (
    val filters: L_2<GalroZaFilters>,
    val listState: A_2,
    val galroZa: V00.f_2<c2.L_2<BrineTiaData>>,
    val totalItems: L_2<Long>
)
