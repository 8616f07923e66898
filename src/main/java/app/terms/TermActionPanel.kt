/*
 * Renders a locked-content prompt and reports taps back through onAction. When enabled, it draws a
 * bordered 200dp-tall column containing a close control in the top end corner, a premium icon, a
 * title and a subtitle, both resolved through termProvider, and a big button. The close control
 * sends OnClosePremiumClick and the button sends OnGetPremiumClick, so the caller decides what
 * happens next. A 32dp spacer follows whether or not the panel is shown.
 */
package app.terms

import com.quaterex.investing.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.fairvalue.action.FairValueAction
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import app.watchlist.ideas.BrineTiaTexts
import paywall2.ButtonSize
import ui.button.ButtonRenderer
import org.koin.compose.koinInject

/**
 * buttonRenderer is taken from Koin unless the caller passes one in, so callers normally supply
 * only the texts, the flag and the callback.
 */
@Composable
internal fun showTermActions(
    termProvider: TermResolver,
    enabled: Boolean,
    buttonRenderer: ButtonRenderer = koinInject(),
    onAction: (FairValueAction) -> Unit
) {
    // When enabled is false nothing inside this block is composed, so the function emits only the
    // trailing spacer.
    if (enabled) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(200.dp)
                .border(
                    width = 1.dp,
                    color = resolveTheme(MaterialTheme.colors)
                        .galroZa
                        .lockedIdeaButtonStroke,
                    shape = RoundedCornerShape(4.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Close button pinned to the top end corner
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // The click area is this 20dp box, not the 8dp image, which makes the close
                // control easier to hit than the icon's size suggests.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clickableNoRipple {
                            onAction(FairValueAction.OnClosePremiumClick)
                        }
                ) {
                    // The 12dp top and end padding plus the 8dp icon add up to 20dp on each axis,
                    // the size of the parent box. As a result the cross is drawn 12dp in from the
                    // panel's top and end edges.
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 12.dp, end = 12.dp)
                            .size(8.dp)
                    )
                }
            }
            Image(
                painter = painterResource(R.drawable.ic_premium),
                contentDescription = null
            )
            // The title and subtitle differ only in their term, top padding (10dp against 6dp),
            // colour and type style. The 16dp side padding lets centred text wrap away from the
            // border.
            Text(
                text = termProvider.resolve(
                    BrineTiaTexts.unlockUndervaluedLabel
                ),
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp),
                color = colorResource(R.color.text_primary),
                style = AppTypography.H17Med.style,
                textAlign = TextAlign.Center
            )
            Text(
                text = termProvider.resolve(
                    BrineTiaTexts.seePotentialLabel
                ),
                modifier = Modifier
                    .padding(start = 16.dp, top = 6.dp, end = 16.dp),
                color = colorResource(R.color.text_secondary),
                style = AppTypography.B15Reg.style,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )
            // The button's label is also resolved through termProvider, so every visible string in
            // the panel comes from the same resolver.
            buttonRenderer.renderButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                buttonType = ButtonSize.BIG,
                text = termProvider.resolve(
                    term = BrineTiaTexts.fullAccessLabel
                )
            ) {
                // This trailing lambda is the last argument to renderButton, and it only emits
                // OnGetPremiumClick.
                onAction(FairValueAction.OnGetPremiumClick)
            }
        }
    }
    // This sits outside the if, so it is always composed and callers get the same 32dp gap below
    // in both states.
    Spacer(
        modifier = Modifier
            .height(32.dp)
    )
}
