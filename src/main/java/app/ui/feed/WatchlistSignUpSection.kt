/*
 * Draws a full-width sign-up panel: a vertical gradient background, a button with localized text,
 * and a centred row of three logos. Both the panel and its button report the same ReloadClick
 * action to the caller's onAction handler, and all visible text is looked up by key through
 * getTerm.
 */
package app.ui.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppIcons
import app.ui.compose3.AppTypography
import app.theme.appColors
import holdings.navigation.MarketListAction

@Composable
fun WatchlistSignUpSection(
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit
) {
    // Clickable is applied before background and padding, so the whole padded, gradient-filled
    // area responds to taps, not just the button.
    Column(
        modifier = Modifier
            .clickable { onAction(MarketListAction.ReloadClick) }
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(AppColors.signUpGradientTop),
                        MaterialTheme.colors.appColors.backgroundColor.color
                    )
                )
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.padding(horizontal = 10.dp)) {
            // The button has its own handler that sends the same action; a press on it is consumed
            // by the button rather than the surrounding panel.
            Button(
                onClick = { onAction(MarketListAction.ReloadClick) },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.appColors.palette.panelHighlight
                )
            ) {
                Text(
                    text = getTerm("sign_up_watchlist_news"),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = MaterialTheme.colors.appColors.palette.contrastingText,
                    textAlign = TextAlign.Center,
                    style = AppTypography.B16Med.style,
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The Row wraps its content, so its centring comes from the parent Column's
        // CenterHorizontally alignment; Arrangement.Center only matters if the Row is made wider.
        Row(horizontalArrangement = Arrangement.Center) {
            // The logos are decorative, so contentDescription is null and accessibility services
            // skip them.
            Image(
                painter = painterResource(AppIcons.signUpLogoLeft),
                contentDescription = null
            )
            // The 24 dp gaps between the logos match the 24 dp gap between the button and the row.
            Spacer(modifier = Modifier.width(24.dp))

            Image(
                painter = painterResource(AppIcons.signUpLogoCenter),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(24.dp))

            Image(
                painter = painterResource(AppIcons.signUpLogoRight),
                contentDescription = null
            )
        }
    }
}
