/*
 * Draws a static shimmer skeleton in the same shape as the range-bar content: three equal cards,
 * three full-width bars, and a small end-aligned block at the bottom. It takes no data, so these
 * counts stay fixed however many ranges load later.
 */
package app.rangebar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.shimmer.ShimmerPlaceholder as ShimmerBlock

@Composable
fun ShimmerPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        Arrangement.Top,
    ){
        // Each 56dp box has weight 1f, so the three boxes split equally the row width left after
        // the two 8dp gaps.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.height(56.dp).weight(1f)) {
                ShimmerBlock(modifier = Modifier.fillMaxSize())
            }
            Spacer(modifier = Modifier.width(8.dp))
            Box(modifier = Modifier.height(56.dp).weight(1f)) {
                ShimmerBlock(modifier = Modifier.fillMaxSize())
            }
            Spacer(modifier = Modifier.width(8.dp))
            Box(modifier = Modifier.height(56.dp).weight(1f)) {
                ShimmerBlock(modifier = Modifier.fillMaxSize())
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        ShimmerBlock(modifier = Modifier.fillMaxWidth().height(45.dp))
        Spacer(modifier = Modifier.height(16.dp))
        ShimmerBlock(modifier = Modifier.fillMaxWidth().height(45.dp))
        Spacer(modifier = Modifier.height(16.dp))
        ShimmerBlock(modifier = Modifier.fillMaxWidth().height(45.dp))
        // The weighted spacer fills any leftover column height, so the final 100 by 24 dp block
        // lands at the bottom end, where the details button sits in the loaded layout.
        Spacer(modifier = Modifier.weight(1f))
        ShimmerBlock(modifier = Modifier.align(Alignment.End).size(100.dp, 24.dp))

    }
}
