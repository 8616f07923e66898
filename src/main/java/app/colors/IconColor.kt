/*
 * Holds eight icon colors as an immutable value. A companion invoke accepts role-named arguments
 * and reorders them into the slots.
 */
package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class IconColor(
    val primary: Color,
    val secondary: Color,
    val secondary2: Color,
    val secondary3: Color,
    val tertiary: Color,
    val tertiary2: Color,
    val quaternary: Color,
    val quaternary2: Color
) {
    /**
     * primary, secondary and tertiary also name constructor parameters, so a call must use one of
     * the other names to reach this invoke. Here up goes to secondary2, down to secondary3, and
     * upStroke, the seventh argument, lands last in quaternary2.
     */
    companion object {
        /** The roles under the light scheme's names (ProColorScheme). */
        operator fun invoke(
            primary: Color,
            secondary: Color,
            tertiary: Color,
            tertiaryFill: Color,
            fill: Color,
            up: Color,
            upStroke: Color,
            down: Color,
        ) = IconColor(
            primary = primary,
            secondary = secondary,
            secondary2 = up,
            secondary3 = down,
            tertiary = tertiary,
            tertiary2 = tertiaryFill,
            quaternary = fill,
            quaternary2 = upStroke,
        )
    }
}
