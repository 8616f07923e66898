/*
 * Draws a short rounded track with an optional arrow placed at one of three fixed positions along
 * it. A null alignment shows the track alone. The whole drawing runs under a forced left-to-right
 * direction, so START always lands nearest the left end.
 */
package app.fairvalue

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
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.appColors
import com.quaterex.investing.R
import instrument.screen2.Alignment

@Composable
internal fun PointerArrow(alignment: Alignment?) {
    // Offsets are measured from the left edge whatever the locale's direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The outer box is only 5 dp tall. The arrow's y offset of -3.5 dp moves it up over the
        // track without changing the measured size.
        Box(modifier = Modifier.height(5.dp)) {
            // The corner radius is far larger than the 3.14 dp height, so both ends of the 81 dp
            // track are fully rounded.
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.appColors.surfaces.track,
                        shape = RoundedCornerShape(79.dp)
                    )
                    .size(width = 81.dp, height = 3.14.dp)
            )
            alignment?.let {
                Image(
                    ImageVector.vectorResource(R.drawable.ic_pointer_arrow),
                    contentDescription = null,
                    modifier = Modifier.offset(x = when (it) {
                        // The offsets step by 30 dp: START sits at 8, CENTER at 38 and END at 68
                        // from the left. This puts CENTER near the middle of the 81 dp track. The
                        // when lists each of the three Alignment constants it handles.
                        Alignment.START -> 8
                        Alignment.CENTER -> 38
                        Alignment.END -> 68
                    }.dp, y = (-3.5f).dp),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
