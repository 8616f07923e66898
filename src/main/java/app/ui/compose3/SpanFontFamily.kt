package app.ui.compose3

import androidx.compose.ui.text.font.FontFamily

/**
 * The font family of highlighted spans inside text set in the second (title) family: the body
 * family of AppTypography's styles, so the span stands out from the text around it.
 */
fun spanFontFamily(): FontFamily = FontFamily.Default
