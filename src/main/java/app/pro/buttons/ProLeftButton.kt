/*
 * Draws the optional third button as clickable markdown text near the start edge of the enclosing
 * box, in the palette's secondary text colour. Tapping the text sends a ButtonClick event carrying
 * that button's deep link through onAction.
 */
package app.pro.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.text.MarkdownText
import app.ui.compose3.AppTypography
import ui.slider.SliderContent
import ui.slider.SliderEvent

@Composable
internal fun BoxScope.ProLeftButton(
    item: SliderContent.ProSliderContent,
    onAction: (SliderEvent) -> Unit,
) {
    // The 22 dp horizontal padding keeps the text off the start edge. Only the text itself, not
    // this padded box, receives taps.
    Box(
        modifier = Modifier
            .padding(horizontal = 22.dp, vertical = 30.dp)
            .align(Alignment.CenterStart),
        contentAlignment = Alignment.TopStart,
    ) {
        // When thirdButton is null, nothing is drawn and only an empty padded box remains.
        item.thirdButton?.let { button ->
            MarkdownText(
                text = button.text,
                modifier = Modifier.clickable { onAction(SliderEvent.ButtonClick(button.deepLink)) },
                color = MaterialTheme.colorScheme.appPalette.colors.textSecondary,
                style = AppTypography.B14Reg.style,
            )
        }
    }
}
