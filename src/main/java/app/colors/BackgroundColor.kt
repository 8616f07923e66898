package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Immutable
data class BackgroundColor(
    val primary: Color,
    val secondary: Color,
    val secondary2: Color,
    val secondary3: Color,
    val tertiary: Color,
    val tertiary2: Color,
    val tertiary3: Color,
    val quaternary: Color,
    val quaternary2: Color,
    val quaternary3: Color,
    val quaternary4: Color,
    val gradient: Brush
)
