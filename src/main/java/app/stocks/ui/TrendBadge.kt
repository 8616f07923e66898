/*
 * Draws a small trend badge: a thin rounded track 81dp wide, plus a marker image at one of three
 * fixed horizontal offsets chosen by position. A null position draws the track alone. The outer
 * Box stacks its children, so the marker, added after the track, draws on top of it.
 */
package app.stocks.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.stocks.IndicatorPosition
import app.theme.resolveTheme

@Composable
fun DrawTrendBadge(position: IndicatorPosition?) {
    // The marker offsets are measured from the left edge, so the track is always laid out left to right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The outer box is 5dp tall, while the track inside is 3.14dp high and aligned to its
        // top-left corner.
        Box(modifier = Modifier.height(5.dp)) {
            Box(
                modifier = Modifier
                    .background(resolveTheme(MaterialTheme.colors).fills.track, RoundedCornerShape(79.dp))
                    .size(81.dp, 3.14.dp),
            )
            if (position != null) {
                // The offsets step by 30dp along the 81dp track: START sits at 8dp, CENTER at 38dp
                // and END at 68dp from the left edge.
                val offset: Dp = when (position) {
                    IndicatorPosition.START -> 8.dp
                    IndicatorPosition.CENTER -> 38.dp
                    IndicatorPosition.END -> 68.dp
                }
                // The negative y offset lifts the marker 3.5dp above the box's top. An offset does
                // not change the measured size, so the marker can spill outside the 5dp box.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_trend_marker),
                    contentDescription = null,
                    modifier = Modifier.offset(offset, (-3.5).dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
