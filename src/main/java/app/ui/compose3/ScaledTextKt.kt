/*
 * Shows an image loaded with Coil in a 16 dp circle and zoomed by 1.5. The search drawable is
 * shown as a placeholder while the image loads.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import coil3.compose.AsyncImage

@Composable
public fun ScaledText(data: Any, modifier: Modifier = Modifier) {
    AsyncImage(
        model = data,
        contentDescription = null,
        modifier = modifier
            .size(16.dp)
            .clip(CircleShape)
            .graphicsLayer {
                // The scale is applied inside the circular clip, so the image is enlarged around
                // its centre and its edges are cut off while layout stays 16 dp.
                scaleX = 1.5f
                scaleY = 1.5f
            },
        placeholder = painterResource(R.drawable.ic_search_product)
    )
}
