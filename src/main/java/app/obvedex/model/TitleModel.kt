/*
 * Holds a title's text, size, color string, Compose font family and image URL.
 */
package app.obvedex.model

import androidx.compose.ui.text.font.FontFamily

data class TitleModel(val title: String, val textSize: Int, val textColor: String, val fontFamily: FontFamily, val imageUrl: String)
