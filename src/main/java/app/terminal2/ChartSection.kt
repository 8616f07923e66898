/*
 * Draws a fixed-height placeholder shaped like a chart section, for use while real content loads.
 * Three bars of decreasing width are stacked at the top, and a row of two bars is pinned to the
 * bottom edge.
 */
package app.terminal2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as SkeletonBox

/**
 * Loading placeholder made of skeleton blocks.
 */
@Composable
fun ChartSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(275.dp)
            .padding(16.dp),
    ) {
        SkeletonBox(modifier = Modifier.size(188.dp, 16.dp))
        Spacer(modifier = Modifier.height(12.dp))
        SkeletonBox(modifier = Modifier.size(217.dp, 8.dp))
        Spacer(modifier = Modifier.height(10.dp))
        SkeletonBox(modifier = Modifier.size(138.dp, 8.dp))
        // The weighted spacer takes whatever height is left and pushes the last row down: 275
        // minus 32 of padding leaves 243.dp, the blocks and spacers above use 54.dp, and the row
        // uses 16.dp, so the spacer is 173.dp.
        Spacer(modifier = Modifier.weight(1f))
        // SpaceBetween puts the two blocks at opposite ends, with their centres aligned.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SkeletonBox(modifier = Modifier.size(138.dp, 8.dp))
            SkeletonBox(modifier = Modifier.size(114.dp, 16.dp))
        }
    }
}
