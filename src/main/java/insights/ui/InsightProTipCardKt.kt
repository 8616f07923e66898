/*
 * Renders a tappable pro-tip card inside an InsightBox: a sentiment icon, the tip text, a one-line
 * read-more label and an action button. A tap on the row sends TorlaDexEvent.ProTipClicked
 * carrying the whole tip through onAction. ActionButton gets that same callback together with the
 * tip's id. All content comes from the proTip argument, so the card keeps no state of its own.
 */
package insights.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.insight.ui.ActionButton
import app.insight.ui.InsightBox
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag
import app.instrument9.HealthCard
import app.instrument9.TorlaDexEvent
import com.quaterex.investing.R

@Composable
fun ProTipCard(
    proTip: HealthCard.ProTip,
    onAction: (TorlaDexEvent) -> Unit
) {
    InsightBox {
        // Padding comes before clickableNoRipple, so the 13dp start inset is outside the tap area.
        // The test tag lets UI tests find the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 13.dp)
                .clickableNoRipple { onAction(TorlaDexEvent.ProTipClicked(proTip)) }
                .testTag("INSIGHTS_PRO_TIP_CARD"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The when has no else branch, so it must cover every Sentiment value, and a new value
            // needs its own drawable here.
            val iconRes = when (proTip.sentiment) {
                HealthCard.ProTip.Sentiment.BULL -> R.drawable.ic_bull
                HealthCard.ProTip.Sentiment.BEAR -> R.drawable.ic_bear
                HealthCard.ProTip.Sentiment.PIG -> R.drawable.ic_piggybank
            }
            // The icon is decorative (null contentDescription) and is centred vertically despite
            // the Row's Top alignment. The tint replaces the drawable's own colours with the
            // colour resource in proTip.color.
            Image(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(17.dp),
                colorFilter = ColorFilter.tint(colorResource(proTip.color))
            )

            // weight(1f) gives this column all the width between icon and button, keeping the
            // button at the end. Long text ellipsizes at three lines, and the accent-coloured
            // read-more label at one.
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, end = 8.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = proTip.text,
                    color = MaterialTheme.colors.appColors.textColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTypography.C12Reg.get()
                )
                Text(
                    text = proTip.readMoreText,
                    color = MaterialTheme.colors.appColors.accentColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.C12Med.get()
                )
            }

            ActionButton(
                insightId = proTip.id,
                onAction = onAction
            )
        }
    }
}
