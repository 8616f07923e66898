/*
 * Adds a pro section to a lazy list. The header is always one item. When the section is expanded,
 * a second item stacks the section body in a Box and, if the section is locked, a paywall banner
 * that draws over the body.
 */
package app.stocks.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.stocks.StocksScreenData.ScreenSection
import app.stocks.StockAction as StocksAction

internal fun LazyListScope.addSection(
    section: ScreenSection.ProSection,
    termProvider: TermResolver,
    onAction: (StocksAction) -> Unit,
) {
    item {
        DrawSectionItem(section = section, onAction = onAction)
    }

    if (section.data.isExpanded) {
        item {
            // The height starts at 0.dp, so a locked section first shows the banner at zero
            // height. The measured-height callback then updates this state and triggers a
            // recomposition.
            var sectionHeight by remember { mutableStateOf(0.dp) }
            Box(modifier = Modifier) {
                ProSection(
                    section = section,
                    onAction = onAction,
                    onHeightMeasured = {
                        sectionHeight = it
                    }
                )
                // The paywall is sized to the measured height of the section
                if (section.data.isLocked) {
                    PaywallBanner(sectionHeight, termProvider, onAction = onAction)
                }
            }
        }
    }

}
