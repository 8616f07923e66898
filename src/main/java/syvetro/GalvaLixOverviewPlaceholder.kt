/*
 * Shows a loading skeleton that follows the loaded overview's layout: a 16dp top gap, a full-width
 * 330dp shimmer block for the chart, and a small 85 by 20dp shimmer centred at the bottom for the
 * button row.
 */
package syvetro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.shimmer.ShimmerPlaceholder

@Composable
fun GalvaLixOverviewPlaceholder() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        ShimmerPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .height(330.dp)
        )
        // Pushes the small shimmer to the bottom when the column has bounded height.
        Spacer(modifier = Modifier.weight(1f))
        ShimmerPlaceholder(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(20.dp)
                .width(85.dp)
        )
    }
}
