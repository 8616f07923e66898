package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's Compose theme: `AppTheme { ... }` shows its content in the light or dark palette of
 * the device setting; inside it, AppTheme.current gives the theme colors in use.
 */
object AppTheme {
    @Composable
    operator fun invoke(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        MaterialTheme(colors = if (darkTheme) darkPalette else lightPalette, content = content)
    }

    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = resolveTheme(MaterialTheme.colors)

    @Composable
    @ReadOnlyComposable
    fun current(): ThemeColors = current

    @Composable
    @ReadOnlyComposable
    fun currentTheme(): ThemeColors = current

    val colors: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors

    val palette: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors

    val theme: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors

    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors

    val dimens: Dimens = Dimens

    /** Spacing steps of the layouts. */
    object Dimens {
        val spacing12: Dp = 12.dp
        val spacing16: Dp = 16.dp
        val spacing24: Dp = 24.dp
        val spacing48: Dp = 48.dp
    }
}
