/*
 * Holds a title's text, size, color, font family and image URL.
 */
package app.news.model

import androidx.compose.ui.text.font.FontFamily

data class TitleModel(
    val title: String,
    val textSize: Int,
    val textColor: String,
    val fontFamily: FontFamily,
    val imageUrl: String,
)
