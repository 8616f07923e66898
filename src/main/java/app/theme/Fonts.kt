package app.theme

import androidx.compose.ui.text.font.FontFamily

/** Font family of titles and headings. */
val titleFontFamily: FontFamily = FontFamily.SansSerif

/** Font family of body text. */
val bodyFontFamily: FontFamily = FontFamily.Default
