/*
 * Emits three icon buttons in order: search, create alert and a watchlist toggle, each sending a
 * fixed ScreenAction through onAction. The search and create-alert icons come from shared lambdas
 * in SearchAlertComposables, while the watchlist icon and tint are chosen here from
 * isAddedToWatchlist. Click handlers are remembered per onAction, so they keep their identity
 * across recompositions.
 */
package app.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.instrument.contract.ScreenAction
import app.theme.AppPalettes
import app.ui.modifiers.testTag
import notifications.strings.NotificationStrings

@Composable
fun ActionButtons(
    isAddedToWatchlist: Boolean,
    onAction: (ScreenAction) -> Unit
) {
    // Keyed on onAction: a new callback from the caller rebuilds the handler, otherwise the same
    // lambda instance is reused.
    val searchAction = remember(onAction) { { onAction(ScreenAction.Search) } }
    IconButton(
        onClick = searchAction,
        modifier = Modifier.testTag("searchButton"),
        content = SearchAlertComposables.getSearchLambda()
    )
    val createAlertAction = remember(onAction) { { onAction(ScreenAction.CreateAlert) } }
    IconButton(
        onClick = createAlertAction,
        modifier = Modifier.testTag("createAlertButton"),
        content = SearchAlertComposables.getCreateAlertLambda()
    )

    // When the item is already on the watchlist the icon uses the accent highlight colour,
    // otherwise the primary icon colour.
    val color = if (isAddedToWatchlist) {
        AppPalettes.resolveTheme(MaterialTheme.colors).accent.highlight
    } else {
        AppPalettes.resolveTheme(MaterialTheme.colors).icon.primary
    }

    // The resource switches as well, so a watched item shows the remove icon and an unwatched one
    // the add icon.
    val icon = if (isAddedToWatchlist) {
        NotificationStrings.removeFromWatchlist
    } else {
        NotificationStrings.addToWatchlist
    }

    // The same AddToWatchlist action is sent in both states, so telling add from remove is left to
    // the handler.
    val addToObneBex = remember(onAction) { { onAction(ScreenAction.AddToWatchlist) } }
    IconButton(
        onClick = addToObneBex,
        modifier = Modifier.testTag("addToWatchlistButton"),
        content = {
            Icon(painter = painterResource(icon), contentDescription = "add_to_watchlist", tint = color)
        }
    )
}
