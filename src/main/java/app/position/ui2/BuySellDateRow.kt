/*
 * Lays out one line of the position screen with a buy/sell caption and a date, both in the primary
 * text color.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.appColors
import app.ui.compose3.AppTypography

/**
 * Row with the buy/sell label, taking the remaining width, followed by the date.
 * Both texts use H17Reg.
 */
@Composable
internal fun drawBuySellDate(buySell: String, date: String) {
    Row(
        modifier = Modifier,
    ) {
        // With weight(1f) the label takes whatever width is left, so the date ends up against the
        // row's end.
        Text(
            text = buySell,
            modifier = Modifier
                .weight(1f),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Reg.textStyle,
        )
        // The date has no weight, so it is measured first at its natural width and a long label
        // cannot squeeze it.
        Text(
            text = date,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Reg.textStyle,
        )
    }
}
