/*
 * Draws a loading skeleton for a card. A fixed 130×80 dp block sits on the left, beside a column
 * of four centred bars with 8 dp spacers between them.
 */
package app.ui.placeholder4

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
import app.ui.skeleton.SkeletonBlock

@Composable
fun CardPlaceholder(
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SkeletonBlock(modifier = Modifier.size(130.dp, 80.dp))
        // fillMaxWidth takes the width left in the Row after the fixed block, so the bars centre
        // within that remaining space.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column is 8+8+16+8+16+8+8 = 72 dp tall, shorter than the 80 dp block, so the row
            // is 80 dp plus 32 dp padding, giving 112 dp in all.
            SkeletonBlock(modifier = Modifier.size(64.dp, 8.dp))
            Spacer(modifier = Modifier.height(8.dp))
            SkeletonBlock(modifier = Modifier.size(180.dp, 16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            SkeletonBlock(modifier = Modifier.size(140.dp, 16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            SkeletonBlock(modifier = Modifier.size(72.dp, 8.dp))
        }
    }
}
