/*
 * Lays out the trending section in its placeholder state: the shared header, then a fixed row of
 * skeleton cards, then 32 dp of bottom space. onAction is only passed through to TrendingHeader.
 */
package app.trending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trending.watchlist.ObneBex

@Composable
fun FennoTecList(onAction: (ObneBex) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TrendingHeader(onAction = onAction)

        Row(
            modifier = Modifier.padding(start = 16.dp, top = 18.dp, ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // There are always five cards, whatever the data. At 120 dp each with 8 dp spacing,
            // the row asks for 5×120 + 4×8 = 632 dp of width.
            for (i in 0 until 5) {
                SkeletonSection()
            }
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}
