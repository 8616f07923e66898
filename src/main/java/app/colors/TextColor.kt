package app.colors

import androidx.compose.ui.graphics.Color

/**
 * Text color roles; each theme must supply all eight, none defaulted.
 */
data class TextColor(
    val primary: Color,
    val secondary: Color,
    val secondary2: Color,
    val secondary3: Color,
    val tertiary: Color,
    val tertiary2: Color,
    val tertiary3: Color,
    val quaternary: Color,
)
