/*
 * Draws a fixed-height loading skeleton for the banner row: a small icon placeholder, two
 * text-line bars and a taller trailing block. Both aliases, PlaceholderBlock and PlaceholderIcon,
 * refer to the same LoadingPlaceholder.
 */
package app.menu.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.placeholder.LoadingPlaceholder as PlaceholderBlock
import app.ui.placeholder.LoadingPlaceholder as PlaceholderIcon

@Composable
fun BannerContent() {
    // The 72 dp height minus 6 dp padding top and bottom leaves 60 dp of content height, which
    // fits the 50 dp trailing block. The 0.1/0.6/0.3 weights sum to 1 and split the width left
    // after padding: a 360 dp row shares 346 dp as 34.6, 207.6 and 103.8 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .padding(horizontal = 7.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading icon placeholder
        Column(
            modifier = Modifier.weight(0.1f)
        ) {
            // The icon has a fixed 30 dp size rather than a weight, so it stays square while its
            // column's width changes.
            PlaceholderIcon(
                Modifier
                    .size(30.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
        // Text lines placeholder
        Column(
            modifier = Modifier
                .weight(0.6f)
                .padding(horizontal = 10.dp)
        ) {
            // The 14 dp corner radius is close to the 15 dp bar height, so the bar ends look fully
            // rounded.
            PlaceholderBlock(
                Modifier
                    .fillMaxWidth()
                    .height(15.dp)
                    .clip(RoundedCornerShape(14.dp))
            )
            // The two bars plus this 8 dp gap take 38 dp, within the 60 dp content height.
            Spacer(modifier = Modifier.height(8.dp))
            PlaceholderBlock(
                Modifier
                    .fillMaxWidth()
                    .height(15.dp)
                    .clip(RoundedCornerShape(14.dp))
            )
        }
        // Trailing block placeholder
        Column(
            modifier = Modifier.weight(0.3f)
        ) {
            PlaceholderBlock(
                Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(14.dp))
            )
        }
    }
}
