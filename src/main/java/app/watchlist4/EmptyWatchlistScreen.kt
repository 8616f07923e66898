/*
 * Shows the guest watchlist's empty state in Compose. When the state asks for a web promo, a
 * ScreenRenderer from the current Koin scope draws the promo and nothing else is shown. Otherwise
 * the screen is a scrollable, centered column with an image, three texts and two actions. Every
 * visible string comes from a getTerm lookup by key. Both user actions reach the caller only
 * through onAction.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import com.quaterex.investing.R.drawable as AppIcons
import app.ui.modifiers.testTag
import app.ui.paywall.PortfolioSubtitle
import app.promo2.ErrorHandling
import app.promo2.WebPromoParameters
import app.ui.render2.ScreenRenderer
import app.watchlist.state.GuestWatchlistState
import holdings.navigation.MarketListAction
import org.koin.compose.LocalKoinScope

/**
 * Holds no state of its own: it draws from the Empty state, a key-to-text lookup and an action
 * callback, and it recomposes when any of these change.
 */
@Composable
internal fun EmptyWatchlistScreen(
    screenState: GuestWatchlistState.Empty,
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit,
) {
    // The promo branch wins: when shouldShowWebPromo is true, none of the native layout below is
    // composed.
    if (screenState.shouldShowWebPromo) {
        val scope = LocalKoinScope.current
        // Keying remember on the scope resolves the renderer once per Koin scope, not on every
        // recomposition; a different scope triggers a fresh lookup.
        val renderer = remember(scope) { scope.get<ScreenRenderer>() }
        // The placement is named by fixed place and screen keys, and the remote config setting
        // comes from the state; ERROR_STATE picks the renderer's failure handling.
        renderer.render(
            parameters = WebPromoParameters(
                placeName = "empty_wl",
                screenKey = "empty_wl_guest",
                remoteConfigSetting = screenState.webPromoRc,
                errorHandling = ErrorHandling.ERROR_STATE,
            ),
        )
        // This early return only skips the native layout; when shouldShowWebPromo changes,
        // recomposition takes the other branch.
        return
    }

    // Padding comes after verticalScroll, so it sits inside the scrolled content, and the 60dp
    // bottom gap scrolls with it instead of shrinking the viewport.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.appColors.backgroundColor.primary)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 14.dp, end = 14.dp, bottom = 60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // A null contentDescription marks the image as decorative for accessibility services; the
        // test tag lets UI tests find it.
        Image(
            painter = painterResource(id = AppIcons.watchlist_guest_empty_state),
            contentDescription = null,
            modifier = Modifier
                .size(130.dp)
                .testTag("emptyWatchlistPhoneImage"),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = getTerm("start_tracking_symbols"),
            color = MaterialTheme.colors.appColors.textColor.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.H20MedL28.textStyle,
        )
        Spacer(modifier = Modifier.height(17.dp))
        Text(
            text = getTerm("watchlist_real_time_updates"),
            color = MaterialTheme.colors.appColors.textColor.secondary,
            textAlign = TextAlign.Center,
            style = AppTypography.H16RegL24.textStyle,
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = getTerm("add_five_symbols"),
            color = MaterialTheme.colors.appColors.actionColors.text,
            textAlign = TextAlign.Center,
            style = AppTypography.Btn14Reg.textStyle,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The primary action only emits AddSymbolClick, and the caller decides what follows.
        Button(
            onClick = { onAction(MarketListAction.AddSymbolClick) },
            modifier = Modifier.testTag("addSymbol"),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.appColors.actionColors.container,
            ),
        ) {
            Text(
                text = getTerm("plus_add_symbol_button"),
                modifier = Modifier.padding(horizontal = 40.dp),
                color = MaterialTheme.colors.appColors.actionColors.content,
                textAlign = TextAlign.Center,
                style = AppTypography.B14Med.textStyle,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = getTerm("or"),
            color = MaterialTheme.colors.appColors.actionColors.text,
            style = AppTypography.B16Reg.textStyle,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The clickable Box makes the whole portfolio subtitle row one tap target that emits
        // CreateHoldingsClick.
        Box(
            modifier = Modifier
                .clickable(onClick = { onAction(MarketListAction.CreateHoldingsClick) })
                .testTag("createHoldings"),
        ) {
            PortfolioSubtitle(AppIcons.holdings_icon, getTerm("create_a_holdings_portfolio"))
        }
    }
}
