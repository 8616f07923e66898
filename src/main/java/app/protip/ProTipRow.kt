/*
 * Draws one tappable row for a pro tip: a sentiment icon, the tip's text and a trailing arrow, on
 * a faint rounded background in the tip's own color. The tip's colorRes drives both the background
 * and the icon tint. A tap anywhere on the row passes the same ProTipModel back through
 * onClickAction.
 */
package app.protip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import app.norvario.ProTipModel
import app.norvario.Sentiment2
import com.quaterex.investing.R
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag
import app.theme.resolveTheme
import app.ui.compose3.AppTypography as AppTextStyle

@Composable
internal fun ProTipRow(
    proTip: ProTipModel,
    onClickAction: (ProTipModel) -> Unit
) {

    // Modifier order matters here: background and clickableNoRipple come before both paddings, so
    // the tint and the tap area cover the padded space too. The tint is the tip color at 10%
    // alpha.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 36.dp)
            .background(
                color = colorResource(proTip.colorRes)
                    .copy(alpha = 0.1f),
                shape = RoundedCornerShape(4.dp)
            )
            .clickableNoRipple { onClickAction(proTip) }
            .padding(vertical = 6.dp)
            .padding(end = 5.dp)
            .testTag("proTipRow"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading gap is a Spacer rather than start padding, so the end padding of 5.dp and
        // this 10.dp gap are set separately.
        Spacer(modifier = Modifier.width(width = 10.dp))
        // As an expression, this when needs a branch for every Sentiment2 value, so adding a
        // sentiment will not compile until it gets an icon here.
        val imageRes = when (proTip.sentiment) {
            Sentiment2.BULL -> R.drawable.ic_bull
            Sentiment2.BEAR -> R.drawable.ic_bear
            Sentiment2.PIG -> R.drawable.ic_pig
        }
        // The icon has a null contentDescription, so accessibility services read only the text.
        // Its tint is the full-alpha tip color, against the 10% background.
        Image(
            imageVector = ImageVector.vectorResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.size(size = 20.dp),
            colorFilter = ColorFilter.tint(colorResource(id = proTip.colorRes))
        )

        // weight(1f) makes the text take all width left after the icon and arrow, which pins the
        // arrow to the end. Because softWrap is false, lines break only at explicit newlines, and
        // maxLines 4 cuts longer text with an ellipsis.
        Text(
            text = proTip.text,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(weight = 1F),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 4,
            style = AppTextStyle.B14Reg.textStyle
        )

        // The arrow keeps its intrinsic size and uses the theme's secondary icon color, not the
        // tip color.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow),
            contentDescription = null,
            colorFilter = ColorFilter.tint(resolveTheme(MaterialTheme.colors).iconColor.secondary)
        )
    }
}
