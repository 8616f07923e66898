/*
 * Shows a loading skeleton shaped like an analysis feed entry: a 58 dp square block beside a
 * column of three bars of set sizes, spaced 8 dp apart. Both placeholder names refer to the same
 * LoadingPlaceholder imported twice, each named for the role its block plays.
 */
package ti

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.placeholder.LoadingPlaceholder as ImagePlaceholder
import app.ui.placeholder.LoadingPlaceholder as TextPlaceholder

@Composable
fun NorvaRioPlaceholder() {
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ImagePlaceholder(Modifier.size(58.dp))
        // The bars are centred horizontally in the column, unlike the start-aligned text of the
        // real entry, and the column has no start padding after the block.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextPlaceholder(Modifier.size(width = 64.dp, height = 8.dp))
            Spacer(modifier = Modifier.height(8.dp))
            TextPlaceholder(Modifier.size(width = 180.dp, height = 16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            TextPlaceholder(Modifier.size(width = 140.dp, height = 16.dp))
        }
    }
}
