/*
 * Shows a modal sort dialog listing the options from data and keeps the user's pending choice in
 * local Compose state until they confirm. Tapping an option changes only that local state, so
 * nothing reaches the caller yet. OK sends DismissClick followed by SortClick with the chosen
 * server name. Cancel, the back gesture and an outside tap send only DismissClick, which drops the
 * pending choice.
 */
package app.sort.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.resolveTheme
import app.ui.dialog3.ConfirmButton
import app.ui.dialog3.SecondaryButton
import app.ui.dialog3.Spacer
import app.ui.modifiers.testTag
import app.ui.compose3.AppTypography
import app.watchlist3.WatchlistSortModel
import holdings.navigation.WatchlistMenuAction
import ui.accessibility.hideFromAccessibility

@Composable
internal fun SortDialog(
    showDialog: Boolean,
    data: WatchlistSortModel,
    onAction: (WatchlistMenuAction) -> Unit,
    getTerms: (String) -> String
) {

    if (showDialog) {
        // The state is seeded from data.sortBy and survives recomposition only while showDialog
        // stays true, so closing and reopening the dialog starts again from data.sortBy.
        val sortBy = remember { mutableStateOf(data.sortBy) }

        // A dismiss request from outside the dialog is reported the same way as Cancel, so the
        // pending selection is dropped.
        Dialog(
            onDismissRequest = { onAction(WatchlistMenuAction.DismissClick) }
        ) {
            Column(
                modifier = Modifier.background(
                    MaterialTheme.colors.resolveTheme().backgroundColor.secondary,
                    RoundedCornerShape(4.dp)
                )
            ) {
                Text(
                    text = getTerms("portfolio_sort_by"),
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    color = MaterialTheme.colors.resolveTheme().textColor.primary,
                    style = AppTypography.H20MedL28.style
                )

                Spacer()

                Column(
                    modifier = Modifier
                        .hideFromAccessibility()
                        .testTag("sortDialog")
                ) {
                    // Options are matched by serverName, so if data.sortBy matches no option
                    // nothing is selected, and options sharing a serverName are all shown as
                    // selected.
                    data.sortOptions.map { option ->
                        SortOptionItem(
                            sortOption = option,
                            selected = option.serverName == sortBy.value,
                            osSortChanged = {
                                sortBy.value = it.serverName
                            },
                        )
                    }
                }

                Spacer()

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SecondaryButton(getTerms("Cancel")) {
                        onAction(WatchlistMenuAction.DismissClick)
                    }
                    // The two actions are sent in this order, DismissClick first and then
                    // SortClick. SortClick is sent even when the chosen name equals the original
                    // data.sortBy.
                    ConfirmButton(getTerms("ok")) {
                        onAction(WatchlistMenuAction.DismissClick)
                        onAction(WatchlistMenuAction.SortClick(sortBy.value))
                    }
                }
            }
        }
    }
}
