/*
 * Lays out the detail line of an instrument row, taking its icon, text and colour straight from
 * InstrumentData so each item decides them.
 */
package app.ui.list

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import watchlist2.InstrumentData

/**
 * Row of a list item: icon and info text on the left, change value on the right.
 */
@Composable
fun ListItemContent(data: InstrumentData) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(data.clockIcon),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = data.info,
            color = MaterialTheme.colors.appColors().contentColor.tertiary,
            style = AppTypography.B13Reg.style,
        )
        // This weighted spacer takes all leftover width, so the change text always sits at the far
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = data.change,
            color = colorResource(data.changeColor),
            style = AppTypography.B13Med.style.copy(textDirection = TextDirection.Ltr),
        )
    }
}
