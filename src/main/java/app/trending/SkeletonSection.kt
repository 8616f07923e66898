/*
 * Draws one 120 dp wide placeholder card. It is a rounded panel with the secondary background,
 * holding a short bar with a square block on its right, then two thinner bars of decreasing width.
 * It takes no parameters, so every instance looks the same.
 */
package app.trending

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.skeleton.SkeletonBlock as SkeletonBar
import app.ui.skeleton.SkeletonBlock as SkeletonGap

@Composable
fun SkeletonSection() {
    Box(
        modifier = Modifier
            .width(120.dp)
    ) {
        Column(
            modifier = Modifier
                .background(
                    resolveTheme(MaterialTheme.colorScheme).backgroundColor.secondary,
                    RoundedCornerShape(4.dp)
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside the 120 dp box, 10 dp padding on each side leaves 100 dp. SpaceBetween
            // therefore places the 50 dp bar and the 20 dp square with a 30 dp gap between them,
            // aligned on their bottom edges.
            Row(
                modifier = Modifier.fillMaxWidth(),

                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                SkeletonBar(
                    modifier = Modifier
                        .width(50.dp)
                        .height(16.dp)
                )

                // SkeletonGap is the same SkeletonBlock under a second import alias; only its 20
                // dp square size sets it apart from the bars.
                SkeletonGap(modifier = Modifier.size(20.dp))
            }
            Spacer(modifier = Modifier.height(11.dp))
            SkeletonBar(
                modifier = Modifier
                    .width(64.dp)
                    .height(8.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            SkeletonBar(
                modifier = Modifier
                    .width(30.dp)
                    .height(8.dp)
            )
            // The trailing 8 dp spacer adds to the 10 dp bottom padding. The top row is 20 dp high
            // (the taller square), so the content is 20 + 11 + 8 + 8 + 8 + 8 = 63 dp, and with
            // padding the card is 83 dp tall.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
