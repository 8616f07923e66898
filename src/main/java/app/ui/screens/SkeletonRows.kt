/*
 * Emits three placeholder slots, each a 48 dp square box centring a 19×16 dp skeleton block; how
 * the three line up depends on the calling layout.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock

@Composable
fun SkeletonRows() {
    repeat(3) {
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            SkeletonBlock(Modifier.size(width = 19.dp, height = 16.dp))
        }
    }
}
