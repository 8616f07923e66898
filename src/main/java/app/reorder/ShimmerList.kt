/*
 * Fills the available space with five fixed shimmer rows, followed by a divider after each. Every
 * row holds a small block, a wide block and a square block, spaced 15dp apart. The row count does
 * not depend on any data.
 */
package app.reorder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.shimmer.ShimmerBox

@Composable
fun PlaceholderRows() {
    Column(modifier = Modifier.fillMaxSize()) {
        repeat(5) {
            Row(
                modifier = Modifier.padding(15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(10.dp, 15.dp)
                )
                Spacer(
                    modifier = Modifier
                        .width(15.dp)
                )
                // weight(1f) gives this block whatever width is left after the two fixed blocks,
                // the two spacers and the row's 15dp padding on each side.
                ShimmerBox(
                    modifier = Modifier
                        .height(33.dp)
                        .weight(1f)
                )
                Spacer(
                    modifier = Modifier
                        .width(15.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(15.dp, 15.dp)
                )
            }
            // The divider sits inside repeat, so it follows every row, including the last one.
            Divider(
                color = resolveTheme(MaterialTheme.colors).outline.primary
            )
        }
    }
}
