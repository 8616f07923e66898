package analysis.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock

/**
 * One loading row of the analysis list, laid out like an analysis item: the thumbnail on the left,
 * the title and author lines on the right.
 */
@Composable
fun Placeholder() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SkeletonBlock(modifier = Modifier.size(width = 90.dp, height = 60.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SkeletonBlock(modifier = Modifier.fillMaxWidth().height(16.dp))
            SkeletonBlock(modifier = Modifier.size(width = 200.dp, height = 16.dp))
            SkeletonBlock(modifier = Modifier.size(width = 120.dp, height = 12.dp))
        }
    }
}
