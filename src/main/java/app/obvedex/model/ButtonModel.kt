/*
 * Combines a button's title, border and background models into one non-null description.
 */
package app.obvedex.model

data class ButtonModel(
    val title: ButtonTitleModel,
    val border: ButtonBorderModel,
    val bg: ButtonBgModel
)
