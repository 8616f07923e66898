/*
 * Lists every instrument of a pro section as one row, with name and price on one side and fair
 * value on the other, followed by a divider. Both child composables get the same onAction, so
 * their clicks reach one handler. The section reports its own laid-out height in dp through
 * onHeightMeasured.
 */
package app.stocks.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.stocks.StockAction
import app.stocks.StocksScreenData
import app.theme.resolveTheme
import app.ui.modifiers.testTag

@Composable
fun ProSection(
    section: StocksScreenData.ScreenSection.ProSection,
    onAction: (StockAction) -> Unit,
    onHeightMeasured: (Dp) -> Unit
) {
    val data = section.data
    val density = LocalDensity.current

    // onGloballyPositioned runs after layout and again whenever the size or position changes, so
    // onHeightMeasured can be called many times. The pixel height is converted using the current
    // density, for example 300 px at density 2.0 becomes 150 dp.
    Column(
        modifier = Modifier
            // Reports the laid-out height of the section in dp
            .onGloballyPositioned { coordinates ->
                onHeightMeasured(with(density) { coordinates.size.height.toDp() })
            }
            .testTag("proSection:${section::class.java.simpleName}")
    ) {
        // If instruments is empty, no rows are drawn and the reported height is zero.
        data.instruments.forEach { stock ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .testTag("proSectionItem:${section::class.java.simpleName}"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProStockNameAndPrice(stock = stock, onAction = onAction)
                StockRow(stock = stock, onAction = onAction)
            }
            // A divider follows every row, including the last one.
            Divider(color = resolveTheme(MaterialTheme.colors).borderColor.tertiary)
        }
    }
}
