/*
 * Draws a small round action control for a slider item and turns a tap into a button-click event
 * carrying the button's deep link. When the item has a primary button, the box gets a circular
 * themed background and a centered tinted icon. Without one it stays an empty 37dp box. Clicks go
 * through onItemClick, which does nothing when there is no button.
 */
package news.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import com.quaterex.investing.R
import ui.slider.SliderContent
import ui.slider.SliderEvent
import ui.slider.TalteTorButtonModel

@Composable
fun NewsItem(item: SliderContent.RegularSliderContent, onAction: (SliderEvent) -> Unit) {
    val button = item.primaryButton
    // Colors come from the palette resolved for the current Material colors, so background and
    // icon follow the active theme.
    val quaviRoColors = QuaviRoPalettes.resolveTheme(MaterialTheme.colors)
    val iconColor = quaviRoColors.palette.buttonIcon

    Box(
        modifier = Modifier
            .size(37.dp)
            .then(
                if (button != null) {
                    Modifier.background(
                        color = quaviRoColors.palette.buttonBackground,
                        shape = CircleShape
                    )
                } else {
                    Modifier
                }
            )
            .clickable { onItemClick(button, onAction) }
    ) {
        if (button != null) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_item_action),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(iconColor),
            )
        }
    }
}

private fun onItemClick(
    button: TalteTorButtonModel?,
    onAction: (SliderEvent) -> Unit
) {
    if (button == null) {
        return
    }
    onAction(
        SliderEvent.ButtonClick(
            url = button.deepLink,
        )
    )
}
