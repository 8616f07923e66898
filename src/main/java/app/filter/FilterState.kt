/*
 * Filter sheet is either Visible with its title, confirm text and items, or Hidden.
 */
package app.filter

sealed interface FilterState {
    data class Visible(
        val title: String,
        val confirmActionText: String,
        val items: List<FilterItem>,
        val hasActiveApplyButton: Boolean = true
    ) : FilterState

    object Hidden : FilterState
}
