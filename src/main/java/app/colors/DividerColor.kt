/*
 * Holds five divider colors as an immutable value, with a companion invoke that maps differently
 * named arguments onto the slots, for example progressBar into proTable.
 */
package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class DividerColor(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val quaternary: Color,
    val proTable: Color
) {
    /**
     * The arguments keep the slot order, so this invoke only renames them.
     */
    companion object {
        /** The roles under the light scheme's names (ProColorScheme). */
        operator fun invoke(
            divider: Color,
            dividerMarket: Color,
            bodyDivider: Color,
            strokeDivider: Color,
            progressBar: Color,
        ) = DividerColor(
            primary = divider,
            secondary = dividerMarket,
            tertiary = bodyDivider,
            quaternary = strokeDivider,
            proTable = progressBar,
        )
    }
}
