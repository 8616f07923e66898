/*
 * Shows one tappable position as three rows: the name with a profit or loss amount, the exchange
 * with a percentage, and the side with a date. The isDaily flag picks the daily or the open
 * figures for both right-hand values. It also picks the colour resource they share, so the amount
 * and the percentage always match. Tapping anywhere in the column sends a details action with the
 * position id to onAction.
 */
package app.summary.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.holdings.model.DetailAction
import app.holdings.model.PositionData
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
internal fun PositionTermItem(
    isDaily: Boolean,
    position: PositionData,
    onAction: (action: DetailAction) -> Unit,
) {
    // The clickable modifier comes before padding, so the tap area includes the 16 dp and 11 dp
    // padding; if the two were swapped, only the inner content would respond to taps.
    Column(
        modifier = Modifier
            .clickable { onAction(DetailAction.PositionDetailsAction(position.id)) }
            .padding(horizontal = 16.dp, vertical = 11.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Giving weight(1f) to the left text makes it take all leftover width, which pushes
            // the value text against the right edge of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = position.name,
                style = AppTypography.B15Med.style,
                color = MaterialTheme.colors.appColors.textColor.primary,
            )
            // Forcing TextDirection.Ltr keeps signs and digits in left-to-right order even in a
            // right-to-left layout, so a value like -12.50 keeps its minus sign in front.
            Text(
                text = if (isDaily) position.dailyPl else position.openPl,
                style = AppTypography.B15Med.style.copy(
                    textDirection = TextDirection.Ltr
                ),
                color = colorResource(
                    if (isDaily) position.dailyPlColor else position.openPlColor
                ),
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = position.exchange,
                style = AppTypography.B13Reg.style,
                color = MaterialTheme.colors.appColors.textColor.secondary,
            )
            // The percentage uses the same isDaily choice and the same colour resource as the
            // amount above it, so both numbers always describe one period.
            Text(
                text = if (isDaily) position.dailyPlPercent else position.openPlPercent,
                style = AppTypography.B14Med.style.copy(
                    textDirection = TextDirection.Ltr
                ),
                color = colorResource(
                    if (isDaily) position.dailyPlColor else position.openPlColor
                ),
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = position.buySell,
                style = AppTypography.B13Reg.style,
                color = MaterialTheme.colors.appColors.textColor.secondary,
            )
            // The date uses the smaller Btn12Reg style, which sets it apart from the B13Reg side
            // label on its left.
            Text(
                text = position.date,
                style = AppTypography.Btn12Reg.style,
                color = MaterialTheme.colors.appColors.textColor.secondary,
            )
        }
    }
}
