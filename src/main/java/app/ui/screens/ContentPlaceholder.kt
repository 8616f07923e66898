/*
 * Draws a loading placeholder of two skeleton bars stacked from the top: a 91×16 dp bar, a 9 dp
 * gap, then a wider but thinner 142×8 dp bar.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock

@Composable
fun ContentPlaceholder() {
    // Start alignment keeps both bars flush with the leading edge despite their different widths.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonBlock(Modifier.size(width = 91.dp, height = 16.dp))
        Spacer(modifier = Modifier.height(9.dp))
        SkeletonBlock(Modifier.size(width = 142.dp, height = 8.dp))
    }
}
