/*
 * Draws a 30dp header with a title, a logo and an expand arrow pushed to the right edge. A tap on
 * the arrow sends ExpandStateChanged with the opposite of expanded. The caller keeps the state and
 * passes the new value back in. The arrow then animates to 180 degrees when expanded and back to 0
 * when collapsed.
 */
package app.pro.ui

import com.quaterex.investing.R
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import zalnetor.CarouselEvent

@Composable
fun ProBanner(expanded: Boolean, onAction: (CarouselEvent) -> Unit) {
    // Animate the expand icon's rotation
    val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f, label = "")
    // The theme is resolved once per composition and shared by the background and the title color.
    val colors = AppPalettes.resolveTheme(MaterialTheme.colorScheme)

    // The background is applied before the start padding, so the surface color also fills the 16dp
    // inset.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(colors.backgroundColor.surface)
            .padding(start = 16.dp)
            .height(30.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = "AcmePlus",
            style = AppTypography.B16Med.style,
            color = colors.textColor.primary
        )
        // The logo is pushed 5dp down from the top instead of being centered like the title.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.pro_logo_icon),
            contentDescription = null,
            modifier = Modifier.padding(top = 5.dp)
        )
        // The weighted spacer takes all leftover width, so the expand control ends up at the right
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // The padding sits outside the click modifier, so the 16dp margins are not tappable. The
        // click area is the icon's width at full row height.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxHeight()
                .clickableNoRipple { onAction(CarouselEvent.ExpandStateChanged(!expanded)) }
        ) {
            // rotationZ in graphicsLayer changes only drawing, not layout, so rotating the arrow
            // never moves the rest of the row.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_expand),
                contentDescription = null,
                modifier = Modifier.graphicsLayer(rotationZ = rotation)
            )
        }
    }
}
