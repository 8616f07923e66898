/*
 * Three settings panel states: Initial and Hidden singletons, and Loaded, which holds the
 * categories and the metrics split into selected and unselected lists.
 */
package app.keystatistics.model

sealed interface SettingsState {
    object Initial : SettingsState


    data class Loaded(
        val isShowMoreButtonVisible: Boolean,
        val isListExpanded: Boolean,
        val categories: List<KeyStatisticCategoryItem>,
        val selectedItems: List<KeyStatisticMetricItem>,
        val unselectedItems: List<KeyStatisticMetricItem>,
        val listHeaderTitle: String,
    ) : SettingsState


    object Hidden: SettingsState
}
