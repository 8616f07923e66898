/*
 * Draws a loading placeholder made of five identical items, each a full-width 180 dp block above a
 * 240 by 16 dp bar, with 40 dp between items. The blocks come from the aliased SkeletonBox
 * composable. This code holds no state and takes no input.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as SkeletonBox

/**
 * One placeholder item. The 8 dp spacer in the Row adds to the Column's 8 dp horizontal padding,
 * so the bar starts 16 dp from the edge while the large block starts at 8 dp.
 */
@Composable
private fun showSkeletonItem() {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonBox(modifier = Modifier.fillMaxWidth().height(180.dp))
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            SkeletonBox(modifier = Modifier.size(240.dp, 16.dp))
        }
    }
}

@Composable
fun showSkeletonList() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 40 dp spacer follows every item, including the last, so the list ends with trailing
        // space. The Column has no scroll modifier.
        repeat(5) {
            showSkeletonItem()
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}
