/*
 * Stacks a header label above a progress summary of a SentimentsData's bearish and bullish values,
 * centered horizontally with a 25 dp gap between them.
 */
package app.ui.actions3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sentiment.SentimentsData

@Composable
fun DetailContent(data: SentimentsData) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        HeaderLabel()

        Spacer(modifier = Modifier.height(25.dp))

        // The bearish value is passed first, then the bullish one.
        ProgressSummary(data.bearish, data.bullish)
    }
}
