/*
 * Draws the scrollable row of market tab labels and turns taps into `MarketsAction.TabChanged`
 * actions. The highlighted tab and its indicator come from the first model flagged `isSelected`,
 * so a tap changes the highlight only after the caller passes back updated models. The `Pager` in
 * the same package reacts to that new selection by scrolling to the matching page. Each label can
 * carry an optional icon, and the last tab also holds the customize control.
 */
package app.markets.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag as automationTag
import app.ui4.TabIndicator
import kotlinx.collections.immutable.ImmutableList
import markets.MarketsAction
import markets.MarketsTabModel
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
internal fun TabRow(
    tabs: ImmutableList<MarketsTabModel>,
    onAction: (MarketsAction) -> Unit,
) {
    // One index drives the row's scroll position, the indicator and each tab's `selected` flag.
    val selectedIndex = tabs.indexOfFirst { it.isSelected }

    // Zero edge padding lets the first tab start at the row's edge, and the empty divider lambda
    // draws no line under the tabs.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier.fillMaxWidth().automationTag("pagerTabsScrollableRow"),
        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.secondary,
        edgePadding = 0.dp,
        indicator = { tabPositions -> TabIndicator(selectedIndex, tabPositions) },
        divider = {},
    ) {
        // The index is kept with each model so it can be compared with `selectedIndex` and used to
        // find the last tab; with five tabs, index 4 is the last.
        tabs.forEachIndexed { index, tabModel ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onAction(MarketsAction.TabChanged(tabModel.tab)) },
                modifier = Modifier.automationTag(tabModel.automationId),
                text = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label color comes from the model's own `isSelected` flag rather than
                        // from `selectedIndex`.
                        Text(
                            text = tabModel.name,
                            color = if (tabModel.isSelected) MaterialTheme.colors.appColors.textColor.primary else MaterialTheme.colors.appColors.foregroundColor.secondary,
                            style = AppTypography.B13Med.style,
                        )

                        // Tabs without an icon show only their label; when present, the icon sits
                        // 3 dp after the label with 13 dp of bottom padding.
                        tabModel.icon?.let {
                            // The null content description means accessibility services treat the
                            // icon as decorative.
                            Image(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier.padding(
                                    start = 3.dp,
                                    bottom = 13.dp
                                )
                            )
                        }

                        // The customize button is added only inside the last tab, after its label and
                        // icon.
                        if (index == tabs.size - 1) CustomizePelbeTo(onAction)
                    }
                }
            )
        }
    }
}
