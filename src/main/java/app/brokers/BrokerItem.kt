/*
 * Renders one tappable broker logo tile inside a Material Surface. Tapping it passes the item's
 * click URL and id to the caller. Inside is a box sized to a third of the available width, showing
 * the remote image loaded through Coil's shared image loader.
 */
package app.brokers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import broker.BrokerItem
import coil.Coil
import coil.compose.rememberAsyncImagePainter

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BrokerItem(
    modifier: Modifier,
    brokerItem: BrokerItem,
    onClickItem: (clickUrl: String, brokerId: Int) -> Unit,
) {
    // The transparent color and zero elevation leave no visible surface of its own, only the click
    // handling around the logo.
    Surface(
        onClick = {
            onClickItem(brokerItem.clickUrl, brokerItem.id)
        },
        modifier = modifier,
        color = Color.Transparent,
        elevation = 0.dp
    ) {
        // Width 0.33 of the parent and ratio 1.785 fix the height. For a 300dp-wide parent the box
        // is 99dp wide and about 55dp tall, and the 8dp padding is then taken from inside that
        // area.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.33f)
                .aspectRatio(ratio = 1.785f)
                .padding(8.dp),
        ) {
            val context = LocalContext.current
            Image(
                painter = rememberAsyncImagePainter(
                    model = brokerItem.imageUrl,
                    imageLoader = Coil.imageLoader(context),
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
            )
        }
    }
}
