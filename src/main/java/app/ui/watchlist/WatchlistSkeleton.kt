/*
 * Draws a placeholder card of grey blocks shaped like a watchlist card. Every block size and the
 * 146dp card height are hard-coded; only what the caller's modifier adds, such as width, varies.
 */
package app.ui.watchlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources.strings.AppColors
import app.ui.skeleton.SkeletonBlock

@Composable
fun WatchlistSkeleton(modifier: Modifier) {
    // The caller's modifier is extended rather than replaced, so its width pairs with the fixed
    // height, the rounded card background and the 10dp inner padding.
    Column(
        modifier
            .height(146.dp)
            .background(colorResource(id = AppColors.cardBackground), shape = RoundedCornerShape(4.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and tag placeholders are pushed to opposite edges.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonBlock(Modifier.width(188.dp).height(16.dp))
            SkeletonBlock(Modifier.width(55.dp).height(14.dp))
        }
        Spacer(modifier = Modifier.height(10.dp))
        SkeletonBlock(Modifier.width(86.dp).height(8.dp))
        // Bottom alignment lines up the 51dp block with the last line of the left column, which is
        // the taller child at 25+18+5+8 = 56dp.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Column {
                Spacer(modifier = Modifier.height(25.dp))
                SkeletonBlock(Modifier.width(66.dp).height(18.dp))
                Spacer(modifier = Modifier.height(5.dp))
                SkeletonBlock(Modifier.width(130.dp).height(8.dp))
            }
            SkeletonBlock(Modifier.width(130.dp).height(51.dp))
        }
        Spacer(modifier = Modifier.height(18.dp))
        // Inside a 300dp card, 10dp padding on each side leaves 280dp, so this 300dp block is held
        // to the available 280dp.
        SkeletonBlock(Modifier.width(300.dp).height(8.dp))
    }
}
