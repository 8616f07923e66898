/*
 * Draws the locked-content overlay: a nearly opaque full-size panel that centres a product header,
 * a locked-state title and a large unlock button. Text comes from termProvider.resolve. The button
 * is drawn by a ButtonRenderer, which Koin injects unless the caller passes one. The only event
 * sent through onAction is UnlockClicked, raised by the button.
 */
package app.fairvalue

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import paywall2.ButtonSize
import app.content.TermResolver as TermProvider
import instrument.screen2.ScreenEvent as FairValueAction
import app.ui.modifiers.clickableNoRipple as appClickable
import org.koin.compose.koinInject
import ui.button.ButtonRenderer
import com.quaterex.investing.R
import app.bribevo.InvestmentProStrings as FairValueTerms
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
internal fun ProPromo(
    termProvider: TermProvider,
    onAction: (FairValueAction) -> Unit,
    buttonRenderer: ButtonRenderer = koinInject()
) {
    // The background is set before the padding, so the 0.9-alpha fill covers the full area,
    // including the 16dp side margins. The whole panel also gets an empty click handler, so a tap
    // anywhere outside the button starts no action of its own.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .appClickable { }
            .background(
                color = MaterialTheme.colors.appColors.backgroundColor.primary
                    .copy(alpha = 0.9f),
            )
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header row is vertically centred: a 12dp pro icon, the hard-coded product name and a
        // badge image, each 4dp apart.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_pro_icon),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colors.appColors.textColor.primary
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "MarketPlus",
                color = MaterialTheme.colors.appColors.textColor.primary,
                style = AppTypography.H17Reg.style
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_pro_badge),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.height(5.dp))

        Text(
            text = termProvider.resolve(FairValueTerms.lockedTitle),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B15Med.style
        )

        // This gap separates the title from the button.
        Spacer(modifier = Modifier.height(20.dp))

        val buttonText = termProvider.resolve(FairValueTerms.unlockData)
        // Only the button sends the unlock action; the panel's own click handler is empty.
        buttonRenderer.renderButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            buttonType = ButtonSize.BIG,
            text = buttonText,
            onClick = { onAction(FairValueAction.UnlockClicked) }
        )
    }
}
