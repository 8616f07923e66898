/*
 * Draws a slider item's optional third button as a one-line text label, 40 dp wide and centred in
 * a full-height Box. Tapping the label passes a ButtonClick event carrying the button's deep link
 * to the caller's onAction handler.
 */
package news.ui.item

import ui.slider.SliderEvent
import ui.slider.SliderContent.RegularSliderContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.theme.AppTheme
import androidx.compose.material3.Text as TextComposable

@Composable
fun ActionItem(
    item: RegularSliderContent,
    onAction: (SliderEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // When thirdButton is null, the Box is emitted with no content.
        item.thirdButton?.let {
            // Because the width is fixed at 40 dp, a longer label is cut to one line with an
            // ellipsis rather than widening the item.
            TextComposable(
                modifier = Modifier
                    .width(40.dp)
                    .clickable { onAction(SliderEvent.ButtonClick(it.deepLink)) },
                text = it.text,
                style = AppTypography.B14Reg.style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = AppPalettes.resolveTheme(AppTheme.current).textColors.buttonText
            )
        }
    }
}
