/*
 * Builds the watchlist's more-menu as a dropdown that is always expanded, where each item reports
 * a WatchlistMenuAction to the caller. The menu never closes itself: each item first sends
 * DismissClick and then its own action, and a tap outside sends DismissClick alone. Labels are
 * looked up through getTerms by key. The second entry switches between removing and setting the
 * default watchlist, depending on data.isDefaultWatchlist.
 */
package ui.portfolio

import androidx.compose.foundation.background
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.icons.AppIcons
import app.theme.resolveTheme
import app.ui.modifiers.testTag
import app.watchlist3.MoreMenuModel
import holdings.navigation.WatchlistMenuAction

@Composable
fun DropdownMenuContent(
    data: MoreMenuModel,
    getTerms: (String) -> String,
    onAction: (WatchlistMenuAction) -> Unit,
) {
    // Because expanded is fixed at true, hiding the menu depends on the caller no longer composing
    // it, as PortfolioContent does when isOpen is false.
    DropdownMenu(
        expanded = true,
        modifier =
        Modifier
            .background(resolveTheme(MaterialTheme.colors).backgroundColor.toColor()),
        onDismissRequest = {
            onAction(WatchlistMenuAction.DismissClick)
        },
    ) {
        // menuDialogEdit
        DropdownMenuItem(
            onClick = {
                onAction(WatchlistMenuAction.DismissClick)
                onAction(WatchlistMenuAction.EditWatchlistClick(data))
            },
            modifier = Modifier.testTag("menuDialogEdit"),
        ) {
            // The theme is resolved again for every item's text color, so each label follows the
            // current MaterialTheme colors.
            MenuText(
                text = getTerms("edit_portfolio"),
                color = resolveTheme(MaterialTheme.colors).textColor.toColor(),
            )
        }

        // Only one of the two default-watchlist items is shown: a default watchlist offers
        // removal, marked with the default icon, and any other watchlist offers to become the
        // default.
        if (data.isDefaultWatchlist) {
            // menuDialogRemoveAsDefaultWatchlist
            DropdownMenuItem(
                onClick = {
                    onAction(WatchlistMenuAction.DismissClick)
                    onAction(WatchlistMenuAction.RemoveDefaultWatchlistClick(data))
                },
                modifier = Modifier.testTag("menuDialogRemoveAsDefaultWatchlist"),
            ) {
                MenuText(
                    text = getTerms("my_default_portfolio"),
                    color = resolveTheme(MaterialTheme.colors).textColor.toColor(),
                    icon = AppIcons.defaultIcon,
                )
            }
        } else {
            // menuDialogSetAsDefaultWatchlist
            DropdownMenuItem(
                onClick = {
                    onAction(WatchlistMenuAction.DismissClick)
                    onAction(WatchlistMenuAction.SetAsDefaultWatchlistClick(data))
                },
                modifier = Modifier.testTag("menuDialogSetAsDefaultWatchlist"),
            ) {
                MenuText(
                    text = getTerms("set_as_default_portfolio"),
                    color = resolveTheme(MaterialTheme.colors).textColor.toColor(),
                )
            }
        }

        // menuDialogCreateNewPortfolio
        DropdownMenuItem(
            onClick = {
                onAction(WatchlistMenuAction.DismissClick)
                onAction(WatchlistMenuAction.ConfirmDeleteClick)
            },
            modifier = Modifier.testTag("menuDialogCreateNewPortfolio"),
        ) {
            MenuText(
                text = getTerms("portfolio_create_popup_title"),
                color = resolveTheme(MaterialTheme.colors).textColor.toColor(),
            )
        }

        // menuDialogDeletePortfolio
        DropdownMenuItem(
            onClick = {
                onAction(WatchlistMenuAction.DismissClick)
                onAction(WatchlistMenuAction.DeleteWatchlistMenuClick(data))
            },
            modifier = Modifier.testTag("menuDialogDeletePortfolio"),

        ) {
            // This label uses the theme's error color instead of the text color that the other
            // items use.
            MenuText(
                text = getTerms("delete_portfolio"),
                color = resolveTheme(MaterialTheme.colors).colors.error,
            )
        }
    }
}
