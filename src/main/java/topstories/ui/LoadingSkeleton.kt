/*
 * Draws a placeholder row while list content loads. On the left is a rounded box standing in for a
 * thumbnail, and on the right a column of four bars of fixed width. The box color comes from the
 * app palette resolved against the current MaterialTheme colors. The bars are drawn by the aliased
 * skeleton block.
 */
package topstories.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as SkeletonPlaceholder
import app.theme.AppPalettes

@Composable
fun LoadingSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
    ) {
        // The 117x77dp box has 4dp corners and is filled with the palette's secondary background
        // color.
        Box(
            Modifier
                .size(width = 117.dp, height = 77.dp)
                .background(
                    AppPalettes.resolveTheme(MaterialTheme.colors).getBackgroundColor().getSecondary(),
                    RoundedCornerShape(4.dp)
                )
        )
        // 13dp of start padding keeps the bars apart from the thumbnail box.
        Column(
            modifier = Modifier
                .padding(start = 13.dp)
        ) {
            // Spacers and bars add up to 4+8+10+16+6+16+9+8 = 77dp, the same height as the
            // thumbnail box.
            Spacer(modifier = Modifier.height(4.dp))
            // A short 64dp bar, 8dp tall, comes before two taller 16dp lines.
            SkeletonPlaceholder(
                Modifier
                    .size(width = 64.dp, height = 8.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            SkeletonPlaceholder(
                Modifier
                    .size(width = 188.dp, height = 16.dp)
            )
            Spacer(modifier = Modifier.height(6.dp))
            SkeletonPlaceholder(
                Modifier
                    .size(width = 145.dp, height = 16.dp)
            )
            Spacer(modifier = Modifier.height(9.dp))
            // The final 86dp by 8dp bar closes the column.
            SkeletonPlaceholder(
                Modifier
                    .size(width = 86.dp, height = 8.dp)
            )
        }
    }
}
