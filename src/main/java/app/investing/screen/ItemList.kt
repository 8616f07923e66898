/*
 * Lists portfolio models lazily, one row plus a themed divider per item, passing each row the
 * caller's onAction.
 */
package app.investing.screen

import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import app.theme.appPalette
import portfolio5.PortfolioAction
import portfolio5.PortfolioItemModel

@androidx.compose.runtime.Composable
fun drawItemList(models: List<PortfolioItemModel>, onAction: (PortfolioAction) -> Unit) {
    androidx.compose.foundation.lazy.LazyColumn {
        // The lazy list rejects duplicate keys, so portfolioId must be unique across the models.
        items(
            models,
            key = { it.portfolioId },
        ) { item -> drawItemRow(item = item, onAction = onAction)
            Divider(color = appPalette(MaterialTheme.colors).lineColors.separator)
        }
    }
}
