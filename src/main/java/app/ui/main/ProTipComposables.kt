/*
 * Renders one tappable pro-tip row with a sentiment icon, up to four lines of tip text and a
 * trailing arrow, all on a faint tint of the tip's own color. The row keeps no state. A tap
 * anywhere on it passes the same tip back to the caller through onAction as a ProTipClick event.
 */
package app.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.instrument.norvario.ProTipIcons
import app.norvario.NorvaRioEvent
import app.norvario.ProTipModel
import app.norvario.Sentiment2
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
internal fun ProTipRow(proTip: ProTipModel, onAction: (NorvaRioEvent) -> Unit) {
    // The background comes before both padding modifiers, so the 10% tint (alpha 0.1f of the
    // icon's color) fills the whole row, padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 36.dp)
            .background(color = colorResource(proTip.colorRes).copy(alpha = 0.1f), shape = RoundedCornerShape(4.dp))
            .clickableNoRipple { onAction(NorvaRioEvent.ProTipClick(proTip)) }
            .padding(vertical = 6.dp)
            .padding(end = 5.dp)
            .testTag("proTipRow"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row has no start padding, so this spacer alone sets the 10dp gap before the icon.
        Spacer(modifier = Modifier.width(10.dp))
        // The when is used as an expression and has no else, so it must cover every Sentiment2
        // value; adding a value will not compile until it gets a branch here.
        val icon = when (proTip.sentiment) {
            Sentiment2.BULL -> ProTipIcons.bull
            Sentiment2.BEAR -> ProTipIcons.bear
            Sentiment2.PIG -> ProTipIcons.pig
        }
        Image(
            modifier = Modifier.size(20.dp),
            imageVector = ImageVector.vectorResource(icon),
            colorFilter = ColorFilter.tint(colorResource(proTip.colorRes)),
            contentDescription = null
        )
        // weight(1f) gives the text all the width left over by the two icons, which keeps the
        // arrow at the end. Long tips are cut with an ellipsis after four lines instead of pushing
        // the arrow out.
        Text(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            text = proTip.text,
            style = AppTypography.B14Reg.style,
            color = MaterialTheme.colors.palette.textColor.primary,
            maxLines = 4,
            overflow = TextOverflow.Ellipsis,
        )
        // The arrow uses the palette's secondary icon color rather than the tip's color, and its
        // size comes from the vector itself.
        Image(
            imageVector = ImageVector.vectorResource(ProTipIcons.arrow),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.palette.iconColor.secondary),
            contentDescription = null
        )
    }
}
