/*
 * Flags which of the sort, filter or currency selection dialogs should be open; all start closed.
 */
package app.screener.state

data class DialogContainerState(
    val openSortDialog: Boolean = false,
    val openFilterDialog: Boolean = false,
    val openCurrencySelectionDialog: Boolean = false
)
