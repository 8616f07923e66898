/*
 * Draws a small bordered banner that asks the user to unlock real-time data for an instrument. A
 * tap anywhere on the row sends an unlock navigation event through onAction with the instrument
 * from the given state, so the caller decides where to go. The label text comes from the term
 * resolver, and a small decorative icon sits at the end of the row.
 */
package app.ui.banner

import app.content.TermResolver
import app.theme.appColors
import com.quaterex.investing.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import alritec.ProTooltipStrings
import fairvalue.RtqNavigation
import fairvalue.FairValueIntent.Rtq as RtqRequest
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
public fun RtqBanner(
    state: RtqRequest,
    termProvider: TermResolver,
    onAction: (RtqNavigation) -> Unit,
) {
    // The border, background and tap handler are all set on the row itself, so a tap on the label
    // or the icon triggers the same action.
    Row(
            Modifier
                    .border(
                            width = 0.5.dp,
                            color = MaterialTheme.colors.appColors.upsellColor.border,
                            shape = RoundedCornerShape(4.dp),
                    )
                    .background(MaterialTheme.colors.appColors.backgroundColor.secondary)
                    .clickableNoRipple {
                        onAction(
                                RtqNavigation.RtqUnlockClicked(
                                        instrument = state.instrument,
                                ),
                        )
                    }
                    .testTag("rtqBannerButton"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // This lookup runs in the composable body, so it is repeated on every recomposition.
        val text = termProvider.resolve(ProTooltipStrings.unlock)

        // Together with the icon box's 10dp end padding, this gives the row 10dp on both outer
        // sides and 6dp between the label and the icon.
        Text(
                text = text,
                color = MaterialTheme.colors.appColors.textColor.primary,
                style = AppTypography.C12Med.style,
                modifier = Modifier.padding(
                        start = 10.dp,
                        top = 6.dp,
                        end = 6.dp,
                        bottom = 6.dp,
                ),
        )

        Box(
                Modifier.padding(end = 10.dp),
                contentAlignment = Alignment.Center,
        ) {
            // A null content description keeps the icon out of accessibility announcements,
            // leaving the label to carry the meaning.
            Image(
                    painter = painterResource(R.drawable.rtq_banner_icon),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
            )
        }
    }
}
