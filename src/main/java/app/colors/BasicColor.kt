/*
 * Holds the theme's palette of raw named colors as an immutable Compose value, including
 * translucent variants that carry a percent in their names.
 */
package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * There is no alternate invoke, so every caller must supply all 27 fields, by name or by position.
 */
@Immutable
data class BasicColor(
    val blueBright: Color,
    val gray1: Color,
    val gray2: Color,
    val gray3: Color,
    val gray10Percent: Color,
    val premium: Color,
    val redDown: Color,
    val redBright: Color,
    val red2: Color,
    val greenUp: Color,
    val green2: Color,
    val greenBright: Color,
    val green10Percent: Color,
    val black20Percent: Color,
    val black60Percent: Color,
    val blackWhite2Percent: Color,
    val blackWhite10Percent: Color,
    val blackWhite6Percent: Color,
    val orange: Color,
    val redOrange: Color,
    val orangeYellow: Color,
    val black: Color,
    val white: Color,
    val blackAndWhite: Color,
    val whiteAndBlack10Percent: Color,
    val whiteAndBlack6Percent: Color,
    val whiteAndBlack: Color
)
