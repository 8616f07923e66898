/*
 * Chooses the guest watchlist toolbar from the screen state. The Empty state reuses BannerToolbar.
 * Every other state builds a similar row with a fixed-width logo, the banner and two icon buttons
 * that send watchlist screen events through onAction. The ComposeScreen that draws the banner is
 * resolved from the current Koin scope and shared by both branches.
 */
package app.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.overlay.ComposeScreen
import app.icons.AppIcons
import app.theme.appColors
import app.ui.modifiers.testTag
import app.ui.paywall.TaggedButton
import app.watchlist.state.GuestWatchlistState
import common.settings.RemoteConfigKey
import holdings.navigation.WatchlistScreenEvent
import org.koin.compose.LocalKoinScope

@Composable
internal fun GuestWatchlistToolbar(
    screenState: GuestWatchlistState,
    onAction: (WatchlistScreenEvent) -> Unit,
) {
    val curScope = LocalKoinScope.current
    // Keyed on the scope, so the lookup runs once per scope rather than on every recomposition,
    // and again only if the scope changes.
    val factory = remember(curScope) { curScope.get<ComposeScreen>() }
    when (screenState) {
        is GuestWatchlistState.Empty -> {
            BannerToolbar(factory)
        }
        else -> {
            // Same background and 56 dp height as BannerToolbar, but tagged
            // "guestWatchlistToolbar" and followed by two buttons.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.appColors.backgroundColor.toolbar)
                    .fillMaxWidth()
                    .height(56.dp)
                    .testTag("guestWatchlistToolbar"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(15.dp))
                // Unlike BannerToolbar, the logo is pinned to 142 dp, so the space left for the
                // banner does not depend on the image's own size.
                Image(
                    painter = painterResource(AppIcons.logo),
                    contentDescription = null,
                    modifier = Modifier.width(142.dp)
                )
                // fillMaxSize with weight(1f) makes the banner take only the space between the
                // logo and the two buttons. The buttons are measured first, so they are never
                // pushed off the row.
                factory.render(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    remoteConfigKey = RemoteConfigKey.TOOLBAR_IMAGE_BANNER_CONFIG
                )
                // The pencil button sends RetryEvent and the add-symbol button sends BackEvent.
                // The last argument is the tag string passed to TaggedButton.
                TaggedButton(AppIcons.pencil, { onAction(WatchlistScreenEvent.RetryEvent) }, "toolbarEdit")
                TaggedButton(AppIcons.addSymbol, { onAction(WatchlistScreenEvent.BackEvent) }, "toolbarAddSymbol")
            }
        }
    }
}
