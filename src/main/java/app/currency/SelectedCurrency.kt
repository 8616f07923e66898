/*
 * Shows the chosen currency as a compact row of flag, name and an icon, all tinted with the
 * palette's primary text color. Tapping anywhere in the row sends CurrencyChooserClicked through
 * onAction without a ripple. The event carries no currency id, so what happens next is decided
 * entirely by the handler.
 */
package app.currency

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.markets5.CurrencyData
import app.markets5.ScreenEvent
import app.ui.modifiers.clickableNoRipple
import app.tornelia.DrawableResources
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui.compose3.ScaledText

@Composable
internal fun SelectedCurrency(
    selectedCurrency: CurrencyData,
    onAction: (ScreenEvent) -> Unit
) {
    val palette = MaterialTheme.colors.palette
    val textColor = palette.textColor.primary

    // Padding is applied before the click handler, so the padding lies outside the tappable area.
    // Only start padding is set, which leaves the end edge flush.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 7.dp, bottom = 7.dp)
            .clickableNoRipple { onAction(ScreenEvent.CurrencyChooserClicked) }
    ) {
        // The flag and name are each centered vertically through align because the Row sets no
        // vertical alignment. The icon therefore keeps the Row's default top alignment.
        ScaledText(
            data = selectedCurrency.flag,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = selectedCurrency.name,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor,
            style = AppTypography.B15Reg.textStyle
        )
        Spacer(modifier = Modifier.width(3.dp))
        Icon(
            imageVector = ImageVector.vectorResource(DrawableResources.emptyIcon),
            contentDescription = null,
            tint = textColor
        )
    }
}
