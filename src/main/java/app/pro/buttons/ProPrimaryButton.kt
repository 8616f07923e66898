/*
 * Draws the main call-to-action as a 48 dp tall pill filled with the palette's primary-button
 * gradient and centred in the enclosing box. Inside the row, the optional primary button's
 * markdown label sits before a small icon tinted with the same text colour. A tap on the pill
 * sends the primary button's deep link through onAction. When primaryButton is null, the pill
 * still shows the icon, but taps send nothing.
 */
package app.pro.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appPalette
import app.ui.text.MarkdownText
import app.ui.compose3.AppTypography
import ui.slider.SliderContent
import ui.slider.SliderEvent

@Composable
internal fun BoxScope.ProPrimaryButton(
    item: SliderContent.ProSliderContent,
    onAction: (SliderEvent) -> Unit,
) {
    // A 24 dp corner radius is half the 48 dp height, which gives fully round ends. Background
    // comes before padding, so the gradient covers the padding. Clickable comes after padding, so
    // the 22 dp side margins do not react to taps.
    Row(
        modifier = Modifier
            .height(48.dp)
            .background(
                brush = MaterialTheme.colorScheme.appPalette.gradients.primaryButton,
                shape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomStart = 24.dp,
                    bottomEnd = 24.dp,
                ),
            )
            .padding(horizontal = 22.dp)
            .align(Alignment.Center)
            .clickable {
                // primaryButton is checked again at tap time, so a null button makes the tap a
                // no-op.
                item.primaryButton?.let {
                    onAction(SliderEvent.ButtonClick(it.deepLink))
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item.primaryButton?.let { button ->
            MarkdownText(
                text = button.text,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.appPalette.colors.textPrimary,
                style = AppTypography.H19Med.style,
            )
        }
        // The 10 dp bottom padding makes a 22 dp tall slot. Centred in the row, it lifts the 12 dp
        // icon 5 dp above the label's centre line.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_pro_primary_button),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 1.dp, bottom = 10.dp)
                .size(12.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.appPalette.colors.textPrimary),
        )
    }
}
