/*
 * Leverage input state: an enabled flag, the chosen value with its text, and the selectable
 * options.
 */
package app.position

data class LeverageFieldModel(
    val isEnabled:Boolean,
    val leverage: Int,
    val leverageText: String,
    val leveragesSelectionsItems: List<LeverageItemModel>
)
