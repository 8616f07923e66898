/*
 * Shows three action buttons only when the promo state is Loaded and has at least one quote;
 * otherwise it draws nothing.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import app.icons.AppIcons
import app.ui.paywall.TaggedButton
import app.watchlist.state.WebPromoState
import holdings.navigation.WatchlistScreenEvent

@Composable
internal fun WatchlistToolbar(
    screenState: WebPromoState,
    onAction: (WatchlistScreenEvent) -> Unit,
) {
    if (screenState is WebPromoState.Loaded) {
        // A Loaded state with an empty quotes list also shows no buttons.
        if (screenState.quotes.isNotEmpty()) {
            // Each button sends one event: arrow-up sends ScrollToTopEvent, add-symbol sends
            // BackEvent and more sends LoadMoreEvent.
            TaggedButton(AppIcons.arrowUp, { onAction(WatchlistScreenEvent.ScrollToTopEvent) }, "toolbarSort")
            TaggedButton(AppIcons.addSymbol, { onAction(WatchlistScreenEvent.BackEvent) }, "toolbarAddSymbol")
            TaggedButton(AppIcons.moreVertical, { onAction(WatchlistScreenEvent.LoadMoreEvent) }, "toolbarMore")
        }
    }
}
