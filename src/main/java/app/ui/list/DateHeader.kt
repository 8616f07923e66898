/*
 * Shows a date label after a small date icon, in a vertically centred row indented 15dp from the
 * start.
 */
package app.ui.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res.ResColors
import app.res.ResDrawables
import app.ui.compose3.AppTypography

@Composable
fun DateHeader(date: String) {
    Row(
        modifier = Modifier
            .padding(start = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(ResDrawables.dateIcon),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
        )
        Text(
            text = date,
            color = colorResource(ResColors.dateText),
            style = AppTypography.C12Reg.style,
        )
    }
}
