/*
 * Draws the scrollable tab row for the search tabs, with one Tab for each entry in data.tabs. The
 * selected index comes only from data. A tap just sends TabChanged through onAction, so the
 * highlight moves only after the caller passes updated data. The indicator is drawn at the
 * selected index. The divider is the empty lambda, so no line appears under the row.
 */
package app.search5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemePalettes
import app.search.state.PagerData
import app.search.state.SearchAction
import app.ui.compose3.AppTypography
import app.ui4.TabIndicator

@Composable
public fun show(
    data: PagerData,
    onAction: (SearchAction) -> Unit
) {
    ScrollableTabRow(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = ThemePalettes.resolveTheme(MaterialTheme.colors).backgroundColor.base(),
        edgePadding = 0.dp,
        indicator = { tabs ->
            TabIndicator.drawTabIndicator(
                currentPage = data.selectedTabIndex,
                tabPositions = tabs
            )
        },
        selectedTabIndex = data.selectedTabIndex,
        divider = CarouselComposables.carouselLambda
    ) {
        // The index here is the tab's position in the list, which is the same index Pager uses for
        // its pages.
        data.tabs.forEachIndexed { index, tabData ->
            val isTabSelected = index == data.selectedTabIndex
            
            Tab(
                selected = isTabSelected,
                onClick = {
                    onAction(SearchAction.TabChanged(index))
                },
                text = {
                    Text(
                        text = tabData.title,
                        style = AppTypography.B13Med.style(),
                        color = if (isTabSelected) {
                            // The selected title uses the primary text color, while the other
                            // titles fall back to the base secondary text color.
                            ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.primary()
                        } else {
                            ThemePalettes.resolveTheme(MaterialTheme.colors).secondaryTextColor().base()
                        }
                    )
                }
            )
        }
    }
}
