/*
 * Lays out a centered card for the pro-strategies welcome. It must be placed inside a Box, because
 * it aligns itself through the BoxScope receiver. From top to bottom it shows a close icon at the
 * right edge, an illustration, a heading and a subtitle from getTerm, and an action button. The
 * close icon reports CloseClicked and the button reports ConfirmClicked through onAction, and the
 * caller decides what each of them does.
 */
package app.glossary.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.search.state2.WelcomeAction as SealedVariants
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun BoxScope.WelcomeCyriVikDialogContent(
    width: Dp,
    getTerm: (String) -> String,
    onAction: (SealedVariants) -> Unit,
) {
    val theme = MaterialTheme.colors.resolveTheme()
    // Order matters here. requiredWidth fixes the outer width regardless of parent limits, and
    // padding then insets 19dp on every side before background paints. With a width of 320dp, the
    // visible rounded card is 282dp wide and centered in the Box.
    Column(
        modifier = Modifier
            .requiredWidth(width)
            .padding(19.dp)
            .background(theme.backgroundColor.secondary(), RoundedCornerShape(4.dp))
            .align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // This full-width row has no bottom padding, so the close icon sits directly above the
        // illustration, pushed to the right edge by CenterEnd.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 19.dp, top = 19.dp, end = 19.dp, bottom = 0.dp),
        ) {
            // The tappable area is just the 10dp icon bounds, because clickable comes after size.
            // With a null content description, accessibility services get no label for this
            // control.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        onAction(SealedVariants.CloseClicked)
                    },
                colorFilter = ColorFilter.tint(theme.iconColor().tertiary()),
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_pro_strategies_welcome),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            text = getTerm("bribevo_welcome"),
            color = theme.textColor.result(),
            style = AppTypography.H20MedL28.invoke(),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = getTerm("enjoy_faster_decisions"),
            color = theme.textColor.secondary(),
            style = AppTypography.B16Reg.invoke(),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // This is the one control in the card that sends ConfirmClicked. The 20dp spacers above
        // and below give it equal margins.
        ActionButton(
            text = getTerm("check_strategy"),
            onClick = {
                onAction(SealedVariants.ConfirmClicked)
            },
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}
