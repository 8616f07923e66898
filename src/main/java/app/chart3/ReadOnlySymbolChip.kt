/*
 * Draws a symbol chip that cannot be removed. It shows the upper-cased symbol in secondary text on
 * a rounded 40 dp chip and has no close control.
 */
package app.chart3

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderReadOnlyChip(symbol: String) {
    val backgroundColor = MaterialTheme.colors.appColors.backgroundColor.secondary

    // The chip's onClick is empty, so tapping it does nothing. Its 40 dp height matches
    // renderSymbolChip, so both kinds line up in one flow.
    Chip(
        onClick = { },
        modifier = Modifier.height(40.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ChipDefaults.chipColors(backgroundColor = backgroundColor)
    ) {
        // uppercase() ignores the device locale, so "aapl" always shows as "AAPL".
        Text(
            text = symbol.uppercase(),
            style = AppTypography.B13Reg.style,
            color = MaterialTheme.colors.appColors.baseColors.secondaryText,
            modifier = Modifier.padding(horizontal = 4.dp)
        )
    }

}
