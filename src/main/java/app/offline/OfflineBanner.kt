/*
 * Draws a full-width offline banner: an image 127 dp wide centred horizontally, with a small
 * tinted close icon at the right edge that calls onClose when tapped. ConstraintLayout places the
 * icon relative to the image, so the icon follows the image's height.
 */
package app.offline

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quaterex.investing.R
import app.theme.palette
import com.quaterex.investing.R as UiR

@Composable
fun OfflineBanner(
    onClose: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The two references let the close icon's constraints point at the image as well as the
        // parent.
        val (image, closeButton) = createRefs()

        Image(
            modifier = Modifier
                .constrainAs(image) {
                    centerHorizontallyTo(parent)
                }
                .width(127.dp),
            painter = painterResource(R.drawable.img_banner),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // Padding comes before size and clickable, so the element is 26 dp wide. Only the 10 dp
        // icon responds to taps, and the 16 dp end gap does not.
        Image(
            modifier = Modifier
                .padding(
                    end = 16.dp
                )
                .size(10.dp)
                .clickable(
                    onClick = {
                        onClose()
                    }
                )
                .constrainAs(closeButton) {
                    end.linkTo(parent.end)
                    // Linking both top and bottom to the image centres the icon vertically on
                    // whatever height FillWidth gives the image.
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                },
            imageVector = ImageVector.vectorResource(UiR.drawable.ic_close),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.palette().icons.tint)
        )
    }
}
