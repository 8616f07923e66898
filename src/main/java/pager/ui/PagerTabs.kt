package pager.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.news.screen.PagerData
import app.news.screen.ScreenEvent
import app.news.screen.TabContent
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui4.drawTabIndicator

/**
 * Displays the tab row for the pager.
 *
 * @param data The pager data containing tabs
 * @param onAction Callback for tab change events
 */
@Composable
fun TabRow(
    data: PagerData,
    onAction: (ScreenEvent) -> Unit
) {
    // edgePadding 0 puts the first tab flush against the start edge.
    ScrollableTabRow(
        selectedTabIndex = data.selectedTabIndex,
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.resolveTheme().backgroundColor.primary,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            drawTabIndicator(data.selectedTabIndex, tabPositions)
        },
        divider = PagerComposables.content
    ) {
        // A click only emits TabChanged. The pager scrolls when the new selectedTabIndex comes
        // back in data.
        data.tabs.forEachIndexed { index, tab ->
            Tab(
                selected = data.selectedTabIndex == index,
                onClick = { onAction(ScreenEvent.TabChanged(index)) },
                text = {
                    renderTabItem(tab, index, data)
                }
            )
        }
    }
}

/**
 * Renders a single tab item with title and optional icon.
 *
 * @param tab The tab content data
 * @param index The tab index
 * @param data The pager data
 */
@Composable
private fun renderTabItem(tab: TabContent, index: Int, data: PagerData) {
    val theme = MaterialTheme.colors.resolveTheme()
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The selected tab uses textColor; all other tabs use tabTextColor.
        val color = if (data.selectedTabIndex == index) {
            theme.textColor.primary
        } else {
            theme.tabTextColor.primary
        }
        Text(
            text = tab.data.title,
            color = color,
            style = AppTypography.B13Med.style,
        )

        // icon is a drawable resource id. When it is null, no icon is shown.
        tab.data.icon?.let { icon ->
            Image(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 3.dp, bottom = 10.dp)
                    .size(size = 16.dp)
            )
        }
    }
}
