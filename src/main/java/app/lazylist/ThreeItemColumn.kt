/*
 * Draws a fixed column of three comment placeholders, spaced 16 dp apart and centred horizontally.
 * The column has 16 dp of padding at the start, top and end, but none at the bottom.
 */
package app.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comment.ui.showCommentPlaceholder

@Composable
fun renderThreeItemColumn() {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each pass adds a placeholder and then a 16 dp spacer, so the last placeholder is also
        // followed by space. That makes three spacers, 48 dp in total.
        repeat(3) {
            showCommentPlaceholder()
            Spacer(
                modifier = Modifier.height(16.dp)
            )
        }
    }
}
