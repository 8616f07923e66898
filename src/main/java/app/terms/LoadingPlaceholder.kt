/*
 * Shows a loading row of five shimmer items spaced 8dp apart, inset 16dp from the start and 18dp
 * from the top, with a 32dp-tall spacer as the row's last child.
 */
package app.terms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.items.showShimmerItem

@Composable
internal fun showPlaceholder() {
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 18.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        repeat(5) { _ ->
            showShimmerItem()
        }
        // This spacer has no width, but the row's 8dp spacing still puts a gap before it; its only
        // other effect is to make the row at least 32dp tall.
        Spacer(
            modifier = Modifier
                .height(32.dp)
        )
    }
}
