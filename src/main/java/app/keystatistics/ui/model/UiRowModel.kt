package app.keystatistics.ui.model

/**
 * A statistics row: its title and one cell per column.
 */
data class UiRowModel(
    val id: Int,
    val title: String,
    val height: UiAnyRowHeight,
    val items: List<UrAnyRow>,
)
