/*
 * Draws a full-width row of two equally weighted, clickable cells separated by a divider, each
 * showing an icon and a localized label from getTerm. Clicking a cell only forwards a
 * MarketListAction to onAction; the row itself holds no state.
 */
package app.ui.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import ui.panel.DividerBox
import app.ui.icons.AppIcons
import holdings.navigation.MarketListAction

@Composable
fun PortfolioButtons(
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit
) {
    // Minimum intrinsic height lets a child that fills the height, such as the divider, match the
    // cells instead of stretching the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(intrinsicSize = IntrinsicSize.Min)
            .background(QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.base),
        verticalAlignment = Alignment.Top
    ) {

        // New Portfolio
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
                .clickable { onAction(MarketListAction.HelpClick) },
            contentAlignment = Alignment.Center
        ) {
            // The label key is looked up through getTerm on each composition, and PortfolioText
            // shows the result on one line, truncated with an ellipsis.
            PortfolioText(AppIcons.newPortfolio, getTerm("portfolio_new_portfolio_button"))
        }

        // Both cells use weight 1f, so they split the width left after the divider evenly.
        DividerBox.drawDivider()

        // Sync Portfolio
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
                .clickable { onAction(MarketListAction.SearchClick) },
            contentAlignment = Alignment.Center
        ) {
            PortfolioText(AppIcons.syncPortfolio, getTerm("portfolio_sync_portfolio_button"))
        }
    }
}
