/*
 * Describes a button's border by colour, width and corner radius.
 */
package app.news.model

data class ButtonBorderModel(
    val borderColor: String, val width: Int, val radius: Int
)
