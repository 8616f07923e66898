/*
 * Combines a button's title, border and background styles into one model.
 */
package app.news.model

data class ButtonModel(
    val title: ButtonTitleModel,
    val border: ButtonBorderModel,
    val bg: ButtonBgModel
)
