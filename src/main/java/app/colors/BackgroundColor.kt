/*
 * Holds eleven background colors and one gradient brush as an immutable value. A companion invoke
 * accepts differently named arguments and places each one into a slot.
 */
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
) {
    /**
     * Only named calls that use these parameter names reach this invoke instead of the
     * constructor. The argument order differs from the slot order: shadowColor, the second
     * argument, lands in quaternary4, and cardBackground, the third, lands in tertiary. Moving a
     * parameter therefore changes only the call order, not which slot it fills.
     */
    companion object {
        /** The roles under the light scheme's names (ProColorScheme). */
        operator fun invoke(
            floatingMenuBackground: Color,
            shadowColor: Color,
            cardBackground: Color,
            priceChartCardBackground: Color,
            tickscopeCardBg: Color,
            topCardBackground: Color,
            conditionAlertCardBg: Color,
            newsCardBackground: Color,
            upColorBackground: Color,
            redUpBackground: Color,
            orderTabBackground: Color,
            orderTabBackgroundGradient: Brush,
        ) = BackgroundColor(
            primary = floatingMenuBackground,
            secondary = topCardBackground,
            secondary2 = newsCardBackground,
            secondary3 = upColorBackground,
            tertiary = cardBackground,
            tertiary2 = tickscopeCardBg,
            tertiary3 = redUpBackground,
            quaternary = priceChartCardBackground,
            quaternary2 = conditionAlertCardBg,
            quaternary3 = orderTabBackground,
            quaternary4 = shadowColor,
            gradient = orderTabBackgroundGradient,
        )
    }
}
