/*
 * Draws a banner, exactly topPadding tall, that asks the user to unlock paid stock data. It shows
 * a header row with a premium icon, a fixed label and a badge, then a locked-content title, then a
 * big unlock button. The title and the button text are looked up through termProvider. The button
 * is drawn by buttonRenderer, which defaults to the instance Koin injects. Pressing it sends
 * StockAction.UnlockPro to onAction, and the colors are read from resolveTheme applied to the
 * current MaterialTheme colors.
 */
package app.stocks.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import com.quaterex.investing.R
import app.stocks.StockAction
import app.strings.BannerStrings
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import paywall2.ButtonSize
import org.koin.compose.koinInject
import ui.button.ButtonRenderer

@Composable
fun PaywallBanner(
    topPadding: Dp,
    termProvider: TermResolver,
    buttonRenderer: ButtonRenderer = koinInject(),
    onAction: (StockAction) -> Unit
) {
    // The height is set to topPadding instead of wrapping the content, and the children are
    // centered vertically inside it. The background is the theme's primary color at 0.9 alpha, so
    // whatever is drawn behind the banner shows faintly through.
    Column(
        Modifier
            .height(topPadding)
            .fillMaxWidth()
            .background(resolveTheme(MaterialTheme.colors).backgroundColor.primary.copy(alpha = 0.9f))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is 12dp and tinted with the primary text color. Its null contentDescription
            // marks it as decorative for accessibility services.
            Icon(
                modifier = Modifier
                    .size(12.dp),
                tint = resolveTheme(MaterialTheme.colors).textColor.primary,
                imageVector = ImageVector.vectorResource(R.drawable.ic_premium_icon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(4.dp))
            // This label is a literal, unlike the other texts, so it is not passed through
            // termProvider.
            Text(
                color = resolveTheme(MaterialTheme.colors).textColor.primary, text = "MarketEdge",
                style = AppTypography.H17Reg.style
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The badge is drawn with Image and no tint, so it keeps the colors of its own vector
            // resource.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_premium_badge),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = termProvider.resolve(BannerStrings.lockedTitle),
            style = AppTypography.B15Med.style,
            color = resolveTheme(MaterialTheme.colors).textColor.primary
        )

        Spacer(modifier = Modifier.height(20.dp))


        // The align here repeats the Column's own horizontal centering. The click lambda only
        // forwards UnlockPro, so the caller decides what unlocking does.
        buttonRenderer.renderButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            buttonType = ButtonSize.BIG,
            text = termProvider.resolve(BannerStrings.unlockData),
            onClick = { onAction(StockAction.UnlockPro) }
        )
    }
}
