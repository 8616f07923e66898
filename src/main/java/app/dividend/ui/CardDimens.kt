/*
 * Default card sizes in dp, plus the corner rounding given as a percentage.
 */
package app.dividend.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class CardDimens(
    val cardWidth: Dp = 134.dp,
    val cardHeight: Dp = 130.dp,
    val cardPadding: Dp = 4.dp,
    val keyValueHeight: Dp = 35.dp,
    val cornerShapePercentage: Int = 4
)
