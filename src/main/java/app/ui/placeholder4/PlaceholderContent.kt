/*
 * Draws a centred loading skeleton: two 18 dp bars (140 and 215 dp wide) above two 8 dp bars (200
 * and 180 dp wide), framed by 16 dp spacers.
 */
package app.ui.placeholder4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock

@Composable
fun PlaceholderContent(
) {
    // The full width lets CenterHorizontally centre each bar against the parent's width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The total height is 16+18+16+18+12+8+12+8+16 = 124 dp.
        Spacer(modifier = Modifier.height(16.dp))
        SkeletonBlock( modifier = Modifier.size(width = 140.dp, height = 18.dp))
        Spacer(modifier = Modifier.height(16.dp))
        SkeletonBlock(modifier = Modifier.size(width = 215.dp, height = 18.dp))
        Spacer(modifier = Modifier.height(12.dp))
        SkeletonBlock(modifier = Modifier.size(width = 200.dp, height = 8.dp))
        Spacer(modifier = Modifier.height(12.dp))
        SkeletonBlock(modifier = Modifier.size(width = 180.dp, height = 8.dp))
        Spacer(modifier = Modifier.height(16.dp))
    }
}
