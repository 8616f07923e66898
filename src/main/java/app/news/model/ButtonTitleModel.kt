/*
 * Gives a button label's text, size, colour and Compose font family.
 */
package app.news.model

import androidx.compose.ui.text.font.FontFamily

data class ButtonTitleModel(
    val title: String, val textSize: Int, val textColor: String, val fontFamily: FontFamily
)
