package app.keystatistics.ui.model

/**
 * The tabs of a key-statistics table with the selected and the subselected tab's ids.
 */
data class TableTabUiModel(
    val items: List<TableTabItemUiModel>,
    val selectedTabId: Int,
    val subselectedTabId: Int,
)
