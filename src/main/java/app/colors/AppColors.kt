/*
 * Defines the six color role sets a theme must supply; DefaultColors implements it with fixed
 * values.
 */
package app.colors

import androidx.compose.runtime.Stable

@Stable
interface AppColors {
    val basicColor: BasicColor
    val dividerColor: DividerColor
    val buttonColor: ProColor
    val iconColor: IconColor
    val backgroundColor: BackgroundColor
    val textColor: TextColor
}
