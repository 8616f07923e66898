/*
 * Draws an instrument's secondary row: a small icon and the info text on the left, with the volume
 * pushed to the far right. Each text takes its colour from the palette resolved from the current
 * MaterialTheme colours.
 */
package app.instrument3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.instruments.InstrumentData
import com.quaterex.investing.R
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun InstrumentHeader(instrument: InstrumentData) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so contentDescription is null and accessibility services skip
        // it. It is drawn at a fixed 10 dp size.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_instrument),
            contentDescription = null,
            modifier = Modifier.size(10.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = instrument.info,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).getContentColor().info(),
            style = AppTypography.B13Reg.toTextStyle()
        )
        // The weighted spacer takes up all free width, which keeps the volume text right-aligned
        // however short the info text is.
        Spacer(Modifier.weight(1f))
        Text(
            text = instrument.volume,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).getTextColor().secondary(),
            style = AppTypography.B13Med.toTextStyle()
        )
    }
}
