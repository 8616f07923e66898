/*
 * Draws a removable symbol chip: the upper-cased symbol in primary text, followed by a small
 * remove icon. Only the icon reacts to taps. It passes the original, not upper-cased, symbol to
 * onChipCloseClicked, and the caller decides what removal means.
 */
package app.chart3

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ids.ChartDrawables
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderSymbolChip(symbol: String, onChipCloseClicked: (id: String) -> Unit) {
    val backgroundColor = MaterialTheme.colors.appColors.backgroundColor.secondary
    // As with the read-only chip, the chip's own onClick is empty, so a tap outside the icon does
    // nothing.
    Chip(
        onClick = { },
        modifier = Modifier.height(40.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ChipDefaults.chipColors(backgroundColor = backgroundColor)
    ) {
        Text(
            text = symbol.uppercase(),
            style = AppTypography.B13Reg.style,
            color = MaterialTheme.colors.appColors.baseColors.primaryText,
            modifier = Modifier.padding(start = 4.dp, end = 6.dp)
        )

        // Modifier order matters here. Size and click handling come before the 3 dp padding, so
        // the whole 20 dp square takes taps while the drawn icon is inset to 14 dp (20 − 2 × 3).
        Icon(
            painter = painterResource(ChartDrawables.removeIcon),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickableNoRipple { onChipCloseClicked(symbol) }
                .padding(3.dp),
            tint = MaterialTheme.colors.appColors.iconColor.tint
        )

    }

}
