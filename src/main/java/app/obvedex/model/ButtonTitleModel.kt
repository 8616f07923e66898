/*
 * Holds a button label's text, text size, color string and Compose FontFamily.
 */
package app.obvedex.model

import androidx.compose.ui.text.font.FontFamily

data class ButtonTitleModel(
    val title: String,
    val textSize: Int,
    val textColor: String,
    val fontFamily: FontFamily
)
