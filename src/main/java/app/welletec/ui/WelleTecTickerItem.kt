/*
 * Draws the star button for one ticker. When data.inWatchlist is true it shows the selected star
 * with the theme's selected-icon tint. Otherwise it shows the plain star with the neutral default
 * tint. Each state has its own test tag, so UI tests can tell which one is on screen.
 */
package app.welletec.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.action.ScreenAction
import app.welletec.WelleTecIcons
import app.theme.AppPalettes
import app.ui.modifiers.testTag
import app.watchlist6.WelleTecTickerModel as WatchTickerItem

@Composable
fun TickerItem(data: WatchTickerItem, onAction: (ScreenAction) -> Unit) {
	IconButton(
		onClick = { onTickerClicked(onAction, data) },
		content = {
			if (data.inWatchlist) {
				Icon(
					painter = painterResource(id = WelleTecIcons.StarSelected),
					contentDescription = null,
					modifier = Modifier.testTag("welleTecTickerStarSelected"),
					tint = AppPalettes.resolveTheme(MaterialTheme.colors).highlights().selectedIcon(),
				)
			} else {
				Icon(
					painter = painterResource(id = WelleTecIcons.Star),
					contentDescription = null,
					modifier = Modifier.testTag("welleTecTickerStar"),
					tint = AppPalettes.resolveTheme(MaterialTheme.colors).neutrals().defaultIcon(),
				)
			}
		},
	)
}

/**
 * The same AddToWatchlistStarClick is sent whether or not the ticker is already in the watchlist,
 * so the action's handler must decide what a click does.
 */
private fun onTickerClicked(onAction: (ScreenAction) -> Unit, data: WatchTickerItem) =
	onAction(ScreenAction.AddToWatchlistStarClick(item = data))
