/*
 * Renders a tappable row of a text label followed by a 16 dp icon, both in the palette's action
 * color. A tap is reported to the caller as a ViewAllTipsClick event carrying the given instrument
 * id.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.norvario.NorvaRioEvent
import com.quaterex.investing.R
import app.ui.modifiers.clickableNoRipple
import app.ui.compose3.AppTypography
import app.theme.appColors

@Composable
internal fun ActionButton(instrumentId: Long, text: String, onAction: (NorvaRioEvent) -> Unit) {
    // The click handler is on the whole Row, so a tap on the label or the icon sends the same
    // event; the label text has no effect on which event is sent.
    Row(
        modifier = Modifier
            .clickableNoRipple { onAction(NorvaRioEvent.ViewAllTipsClick(instrumentId)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the label is centered vertically; the icon keeps the Row's top alignment.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = text,
            color = MaterialTheme.colors.appColors.palette.actionColor,
            textAlign = TextAlign.Center,
            style = AppTypography.Btn12Med.style
        )

        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_view_all),
            contentDescription = null,
            tint = MaterialTheme.colors.appColors.palette.actionColor
        )
    }
}
