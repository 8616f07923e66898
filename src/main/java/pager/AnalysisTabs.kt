/*
 * Shows the tabs of a PagerItem as a scrollable row and turns a tap into a PagerItemUpdate action
 * carrying a copy of the item with the tapped tab as selectedTab. Selection is not stored here but
 * read from data on each composition, so the highlight only moves once the caller passes back the
 * updated item.
 */
package pager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analysis.state.AnalysisAction as PagerAction
import analysis.pager.model.PagerItem
import app.ui.modifiers.testTag
import app.ui4.TabIndicator
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun AnalysisTabs(
    data: PagerItem,
    onAction: (PagerAction) -> Unit,
) {
    // Shared by the row, its indicator and each Tab's selected flag; if selectedTab is not in tabs
    // this is -1 and no Tab is marked selected.
    val selectedTabIndex = data.tabs.indexOf(data.selectedTab)

    // Zero edge padding starts the first tab at the row's edge, and the empty divider slot removes
    // the line under the tabs.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("analysisTabsContainer"),
        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary,
        edgePadding = 0.dp,
        indicator = { tabPositions: List<TabPosition> ->
            TabIndicator(
                selectedTabIndex,
                tabPositions,
            )
        },
        divider = {},
    ) {
        data.tabs.forEachIndexed { index, tab ->
            Tab(
                selected = selectedTabIndex == index,
                onClick = {
                    onAction(PagerAction.PagerItemUpdate(data.copy(selectedTab = tab)))
                },
                modifier = Modifier.testTag(tab.title),
                text = {
                    Text(
                        text = tab.title,
                        style = AppTypography.B13Med.style,
                        color = if (tab == data.selectedTab) {
                            MaterialTheme.colors.appColors.textColor.main

                        } else {
                            MaterialTheme.colors.appColors.secondaryColor.primary

                        },

                        )
                },
            )
        }
    }
}
