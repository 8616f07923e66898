/*
 * One selectable leverage option with its value, label text and a checked flag that defaults to
 * false.
 */
package app.position

data class LeverageItemModel(
    val leverageValue: Int,
    val leverageText: String,
    val isChecked: Boolean = false,
)
