/*
 * Draws a full-screen shimmer skeleton while portfolios load: five placeholder rows, each a small
 * square beside two stacked bars, with a themed divider under each row.
 */
package app.portfolio4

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.modifiers.testTag as automationTag
import app.ui.shimmer.ShimmerPlaceholder

@Composable
fun LoadingSkeleton() {
    // The "portfolioLoadingState" tag lets automation locate the loading state.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .automationTag("portfolioLoadingState")
    ) {
        // Five placeholder rows, each followed by a divider
        for (i in 0..4) {
            // Rows have no end padding, so their content can reach the right edge.
            Row(
                modifier = Modifier.padding(
                    start = 15.dp,
                    top = 15.dp,
                    bottom = 15.dp
                )
            ) {
                ShimmerPlaceholder(Modifier.height(15.dp).width(15.dp))

                // The text placeholders sit 15 dp right of the square: a 100×15 dp title bar, a 10
                // dp gap, then a shorter 50×8 dp subtitle bar.
                Column(modifier = Modifier.padding(start = 15.dp)) {
                    ShimmerPlaceholder(Modifier.size(100.dp, 15.dp))
                    Spacer(Modifier.height(10.dp))
                    ShimmerPlaceholder(Modifier.size(50.dp, 8.dp))
                }
            }

            // The divider colour comes from the resolved theme, the same border colour the loaded
            // list uses.
            Divider(color = resolveTheme(MaterialTheme.colors).borderColor.primary)
        }
    }
}
