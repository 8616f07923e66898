/*
 * Draws the watchlist screen for the `WebPromoState.Empty` state. When the state asks for a web
 * promo, the promo is drawn through an injected `ScreenRenderer` in place of any local layout.
 * Otherwise the screen shows a scrolling, centred column with an icon, two texts, an add-symbol
 * button, a text drawn with `portfolio_or` and a clickable create-portfolio row. Every visible
 * string comes from `getTerm` with a fixed key. Taps do not change anything here: they go to
 * `onAction` as `AddSymbolClick` or `CreateHoldingsClick` for the caller to handle.
 */
package app.watchlist4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.promo2.ErrorHandling
import app.promo2.WebPromoParameters
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.paywall.PortfolioSubtitle
import app.ui.render2.ScreenRenderer
import app.watchlist.state.WebPromoState
import holdings.navigation.MarketListAction
import org.koin.compose.koinInject

@Composable
internal fun EmptyWatchlistScreen(
    screenState: WebPromoState.Empty,
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit
) {
    // The web promo replaces the empty-state content entirely.
    if (screenState.shouldShowWebPromo) {
        // The renderer is resolved from Koin only on this branch, so the normal empty layout never
        // needs one.
        val renderer: ScreenRenderer = koinInject()
        // The same "empty_wl" value fills both of the first two positional arguments. `webPromoRc`
        // comes from the state, and `ERROR_STATE` chooses how errors are handled.
        renderer.render(
            WebPromoParameters(
                "empty_wl",
                "empty_wl",
                screenState.webPromoRc,
                ErrorHandling.ERROR_STATE
            )
        )
        // The early return skips the column. If a later recomposition has `shouldShowWebPromo`
        // false, the normal layout is drawn instead.
        return
    }

    val theme = MaterialTheme.colors.resolveTheme()
    // Modifier order matters here. The background comes before the padding, so it also fills the
    // padded 14 dp edge. The scroll comes before the padding, so that padding scrolls with the
    // content. The width is filled, but the height wraps the content.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(theme.backgroundColor.primary)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(14.dp)
            .testTag("emptyWatchlist")
    ) {
        // The fixed vertical space is 60 + 64 (icon) + 30 + 2 + 30 + 16 + 14 = 216 dp, before
        // text, button and the row are added.
        Spacer(modifier = Modifier.height(60.dp))
        // With a null `contentDescription`, accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(AppIcons.emptyWatchlist),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = getTerm("WatchlistIsEmpty"),
            color = theme.textColor.primary,
            style = AppTypography.H20MedL28.style,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = getTerm("startByAdding"),
            color = theme.textColor.secondary,
            style = AppTypography.Btn14Reg.style,
        )
        Spacer(modifier = Modifier.height(30.dp))
        // Button colors use the theme's accent button color, while the label uses the primary text
        // color.
        Button(
            onClick = { onAction(MarketListAction.AddSymbolClick) },
            colors = ButtonDefaults.buttonColors(backgroundColor = theme.accent.button)
        ) {
            // The 40 dp horizontal padding widens the button beyond its label.
            Text(
                text = getTerm("Add_Symbol"),
                modifier = Modifier.padding(horizontal = 40.dp),
                color = theme.textColor.primary,
                style = AppTypography.B14Med.style,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = getTerm("portfolio_or"),
            color = theme.accent.highlight,
            style = AppTypography.Btn14Reg.style,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // Wrapping the row in a clickable `Box` makes the whole row, icon and text together, send
        // `CreateHoldingsClick`.
        Box(modifier = Modifier
            .clickable { onAction(MarketListAction.CreateHoldingsClick) }) {
            PortfolioSubtitle(
                AppIcons.createPortfolio,
                getTerm("create_a_holdings_portfolio")
            )
        }
    }
}
