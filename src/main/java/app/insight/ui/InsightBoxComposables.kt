/*
 * Declared as a BoxScope content lambda rather than a function, so it can be passed directly as a
 * slot argument such as InsightBox's content.
 */
package app.insight.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as PlaceholderBlock

// Placeholder content for InsightBox: two rows of blocks pushed to both edges
internal val InsightBoxContent: @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 22.dp)
            .fillMaxWidth()
            .height(67.dp),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // SpaceEvenly leaves three equal gaps around the two 8dp-tall rows, so at the full 67dp
        // each gap is (67 - 16) / 3 = 17dp; rows align to the top by default, so each 6dp block
        // sits level with the top of its 8dp neighbour.
        Row(modifier = Modifier.fillMaxWidth()) {
            PlaceholderBlock(Modifier.size(width = 45.dp, height = 8.dp))
            // The weighted Spacer takes all the width the fixed blocks leave, which pushes the
            // next block to the row's right edge.
            Spacer(Modifier.weight(1f))
            PlaceholderBlock(Modifier.size(width = 59.dp, height = 6.dp))
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            PlaceholderBlock(Modifier.size(width = 99.dp, height = 8.dp))
            Spacer(Modifier.weight(1f))
            PlaceholderBlock(Modifier.size(width = 45.dp, height = 6.dp))
        }
    }
}
