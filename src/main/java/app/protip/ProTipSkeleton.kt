/*
 * Shows a placeholder for the pro tips area while its content loads. It draws a title bar, three
 * two-line placeholder rows and a centered footer bar, using fixed SkeletonBlock sizes.
 */
package app.protip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock

@Composable
fun ProTipSkeleton() {
    // fillMaxSize lets the inner weighted column stretch, so the skeleton fills whatever height
    // its parent gives it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top 21.dp gap and the bottom 18.dp gap frame the title and footer bars.
        Spacer(Modifier.height(21.dp))
        SkeletonBlock(Modifier.size(125.dp, 10.dp))
        // weight(1f) gives this column all the height the fixed parts leave. SpaceEvenly then
        // spreads the three rows evenly within that height.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row is a long bar over a short one, 13.dp apart. The widths differ so the rows
            // look like text of varied length.
            Column {
                SkeletonBlock(Modifier.size(269.dp, 8.dp))
                Spacer(Modifier.height(13.dp))
                SkeletonBlock(Modifier.size(59.dp, 8.dp))
            }

            Column {
                SkeletonBlock(Modifier.size(146.dp, 8.dp))
                Spacer(Modifier.height(13.dp))
                SkeletonBlock(Modifier.size(95.dp, 8.dp))
            }

            Column {
                SkeletonBlock(Modifier.size(206.dp, 8.dp))
                Spacer(Modifier.height(13.dp))
                SkeletonBlock(Modifier.size(73.dp, 8.dp))
            }
        }
        // This is the only block that is centered. It overrides the column's Start alignment for
        // itself alone.
        SkeletonBlock(
            Modifier
                .size(99.dp, 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(18.dp))
    }
}
