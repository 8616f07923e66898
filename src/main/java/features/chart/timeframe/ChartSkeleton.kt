/*
 * Draws a placeholder layout with no inputs. A 300 by 167 dp block sits on the left, and a
 * weighted spacer pushes a column of five 34 by 8 dp bars to the right edge.
 */
package features.chart.timeframe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock

@Composable
fun renderChartSkeleton() {
    // IntrinsicSize.Max sizes the row to its tallest child, so the column's fillMaxHeight has a
    // bounded height to fill: the 167 dp block, plus 32 dp of vertical padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(16.dp)
    ) {
        SkeletonBlock(
            Modifier
                .size(width = 300.dp, height = 167.dp)
        )
        // The weight takes all width left after the block and the column, so the bars stay
        // right-aligned on any screen width.
        Spacer(Modifier.weight(1f))
        Column(modifier = Modifier.fillMaxHeight()) {
            SkeletonBlock(Modifier.size(width = 34.dp, height = 8.dp))
            // The gaps of 23, 36, 29 and 26 dp are uneven fixed values. Bars and gaps total 40 +
            // 114 = 154 dp, which fits inside the 167 dp row.
            Spacer(Modifier.height(23.dp))
            SkeletonBlock(Modifier.size(width = 34.dp, height = 8.dp))
            Spacer(Modifier.height(36.dp))
            SkeletonBlock(Modifier.size(width = 34.dp, height = 8.dp))
            Spacer(Modifier.height(29.dp))
            SkeletonBlock(Modifier.size(width = 34.dp, height = 8.dp))
            Spacer(Modifier.height(26.dp))
            SkeletonBlock(Modifier.size(width = 34.dp, height = 8.dp))
        }
    }
}
