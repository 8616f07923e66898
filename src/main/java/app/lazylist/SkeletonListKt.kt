/*
 * Draws a loading placeholder made of comment placeholders stacked from the top, each followed by
 * a 16dp gap. ItemList appends it as a single row while showSkeleton is true.
 */
package app.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comment.ui.showCommentPlaceholder

@Composable
fun SkeletonList() {
    Column(
        modifier = Modifier.fillMaxSize().padding(8.dp),
        verticalArrangement= Arrangement.Top,
        horizontalAlignment= Alignment.Start,

        ) {
        // Ten placeholders are drawn, and a spacer follows each one, including the last, which
        // leaves a 16dp gap at the bottom.
        repeat(10) {
            showCommentPlaceholder()
            Spacer(Modifier.height(16.dp))
        }
    }
}
