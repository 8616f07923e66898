package app.watchlist9

/**
 * totalItems is Long, matching the Long total exposed by GalroZaUiState.
 */
data class GalroZaPageData(
    val cursor: String?,
    val hasNext: Boolean,
    val totalItems: Long
)
