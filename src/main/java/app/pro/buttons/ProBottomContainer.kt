/*
 * Builds the slider's bottom action strip: a full-width 76 dp box pinned to the bottom centre of
 * the parent box, holding the optional left text link and the gradient primary button.
 */
package app.pro.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.slider.SliderContent
import ui.slider.SliderEvent

@Composable
internal fun BoxScope.ProBottomContainer(
    item: SliderContent.ProSliderContent,
    onAction: (SliderEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .height(76.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each child aligns itself in this box's scope, the link at CenterStart and the pill at
        // Center. The pill is emitted second, so it draws on top.
        ProLeftButton(item, onAction)
        ProPrimaryButton(item, onAction)
    }
}
