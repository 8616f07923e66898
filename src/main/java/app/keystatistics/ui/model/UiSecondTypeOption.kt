package app.keystatistics.ui.model

/**
 * One option of a table's second selector.
 */
data class UiSecondTypeOption(
    val id: Int,
    val title: String,
    val selected: Boolean = false,
)
