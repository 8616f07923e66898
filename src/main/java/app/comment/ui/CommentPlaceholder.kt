/*
 * Draws a loading skeleton laid out like a comment row: a 32 dp square block beside a column of
 * two placeholder bars. Both import aliases point to the same SkeletonBlock; the names only mark
 * which shape each call draws.
 */
package app.comment.ui

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as PlaceholderBox
import app.ui.skeleton.SkeletonBlock as PlaceholderLine

@Composable
fun showCommentPlaceholder() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlaceholderBox(modifier = Modifier.size(32.dp))
        Column(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This bar has a fixed size of 200 by 16 dp. When the column is wider than 200 dp, the
            // column's alignment centers it horizontally.
            PlaceholderLine(
                modifier = Modifier
                    .size(200.dp, 16.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // fillMaxWidth stretches this 32 dp bar across the column, up to the 16 dp end
            // padding.
            PlaceholderLine(modifier = Modifier.fillMaxWidth().height(32.dp))
        }
    }
}
