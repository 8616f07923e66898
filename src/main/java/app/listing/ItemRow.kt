/*
 * Draws one instrument tag as a row with the symbol in the theme's secondary content color, a 4 dp
 * gap, then the change text in the model's own color resource. Tapping the row passes the
 * instrument's id to onClick, which by default does nothing.
 */
package app.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import model.InstrumentModel

/**
 * Renders a single clickable instrument tag with its symbol and change text.
 *
 * @param data Instrument model.
 * @param onClick Click callback with instrument ID.
 */
@Composable
internal fun renderItemRow(
    data : InstrumentModel,
    onClick : (Long) -> Unit = {},
) {
    // clickable comes before padding, so the tap area includes the 4 dp above and below the text.
    Row(
        modifier = Modifier
            .clickable { onClick(data.id) }
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text =  data.symbol,
            color =  AppPalettes.resolveTheme(MaterialTheme.colors).content.secondary,
            style =   AppTypography.C12Med.style
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The color comes from data.colorRes rather than the theme, so each tag can color its
        // change separately.
        Text(
            text =  data.change,
            color =  colorResource(data.colorRes),
            style =   AppTypography.C12Med.style
        )
    }
}
