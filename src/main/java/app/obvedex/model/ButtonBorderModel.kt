/*
 * Describes a button border by its color, width and corner radius.
 */
package app.obvedex.model

data class ButtonBorderModel(
    val borderColor: String,
    val width: Int,
    val radius: Int
)
