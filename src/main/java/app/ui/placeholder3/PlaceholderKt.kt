/*
 * Draws a loading skeleton: a full-width, padded column on the theme background. It holds four
 * groups of bars, and each group has three 16dp bars of decreasing width, with 50dp gaps between
 * the groups.
 */
package app.ui.placeholder3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as PlaceholderBox
import app.theme.appColors

@Composable
fun Placeholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.appColors.backgroundColor.color)
            .padding(12.dp)
    ) {
        // The content is 4 groups of 64dp each (three 16dp bars and two 8dp gaps) plus three 50dp
        // spacers, so 406dp, or 430dp with the 12dp padding at top and bottom.
        PlaceholderRows()
        Spacer(modifier = Modifier.height(50.dp))
        PlaceholderRows()
        Spacer(modifier = Modifier.height(50.dp))
        PlaceholderRows()
        Spacer(modifier = Modifier.height(50.dp))
        PlaceholderRows()
    }
}

// Emitted directly into the caller's column: one full-width bar and two shorter bars.
@Composable
private fun PlaceholderRows(){
    PlaceholderBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The second and third bars have fixed widths of 270dp and 240dp, so unlike the first bar they
    // do not follow the column width.
    PlaceholderBox(
        modifier = Modifier
            .size(270.dp,16.dp)
    )
    Spacer(modifier = Modifier.height(8.dp))
    PlaceholderBox(
        modifier = Modifier
            .size(240.dp,16.dp)
    )
}
