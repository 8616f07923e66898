/*
 * Draws a fixed loading skeleton of the item card, with the same 100dp width, card background, 4dp
 * corners and 10dp padding. Shimmer bars take the place of the text lines, and a shimmerLine
 * square takes the place of the watchlist icon. It takes no parameters and keeps no state.
 */
package app.ui.items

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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.shimmer.shimmerBar
import app.ui.shimmer.shimmerLine

// Placeholder card shown while the real item is loading.
@Composable
fun showShimmerItem() {
    Box(modifier = Modifier.width(100.dp)) {
        // Unlike the real card, this column has no fillMaxSize, so its height is the sum of its
        // contents. With the sizes passed in, that comes to a 25dp row, plus 40dp of bars, plus
        // 55dp of spacers, plus 20dp of padding, which is 140dp.
        Column(modifier = Modifier
            .background(color = appColors(MaterialTheme.colors).backgroundColor.card, shape = RoundedCornerShape(4.dp))
            .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 5dp top padding and Bottom alignment set the short bar low beside the 20dp
            // square, matching how the upside text sits beside the icon.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                shimmerBar(Modifier.size(50.dp, 8.dp))
                shimmerLine(Modifier.size(20.dp))
            }
            // Fixed spacers set every gap, so changing any bar or spacer height changes the
            // placeholder's total height.
            Spacer(modifier = Modifier.height(10.dp))
            shimmerBar(Modifier.size(64.dp, 8.dp))
            Spacer(modifier = Modifier.height(16.dp))
            shimmerBar(Modifier.size(50.dp, 16.dp))
            Spacer(modifier = Modifier.height(12.dp))
            shimmerBar(Modifier.size(48.dp, 8.dp))
            Spacer(modifier = Modifier.height(8.dp))
            shimmerBar(Modifier.size(30.dp, 8.dp))
            Spacer(modifier = Modifier.height(9.dp))
        }
    }
}
