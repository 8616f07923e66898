/*
 * Immutable value pairing an id and title with a selected flag.
 */
package model

data class SortDialogItemModel(
    val id: Int,
    val title: String,
    val isSelected: Boolean
)
