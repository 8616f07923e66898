/*
 * Draws the left column of a watchlist row: the instrument name above its price, both shown as the
 * ready-made strings held in InstrumentInfoData.
 */
package app.fairvalue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import instrument.screen2.InstrumentInfoData

@Composable
internal fun SessionHeaderContent(data: InstrumentInfoData) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Colour is read from MaterialTheme.colors through AppPalettes on each composition, so
        // both texts follow the current theme colours; the two Text calls differ only in the field
        // shown and the weight.
        Text(
            text = data.name,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.value,
            style = AppTypography.H17Reg.style
        )
        // A fixed 6dp gap separates name and price, since Arrangement.Top adds no spacing of its
        // own.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = data.price,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.value,
            style = AppTypography.H17Med.style
        )
    }
}
