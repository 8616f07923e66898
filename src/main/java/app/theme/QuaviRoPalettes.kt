package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import app.colors.DefaultColors
import app.colors.ProColorScheme

private val DARK_PALETTE: Colors = darkColors(
    primary = DefaultColors.textColor.value,
    secondary = DefaultColors.textColor.value,
)

private val LIGHT_PALETTE: Colors = lightColors(
    primary = ProColorScheme.textColor.value,
    secondary = ProColorScheme.textColor.value,
)

val darkPalette: Colors
    get() = DARK_PALETTE

val lightPalette: Colors
    get() = LIGHT_PALETTE

/**
 * Light Colors map to the light theme colors (ProColorScheme's values) and dark ones to the dark
 * theme colors (DefaultColors' values), the same pairing used to build the palettes above.
 */
val Colors.palette: ThemeColors
    get() = resolveTheme(this)
