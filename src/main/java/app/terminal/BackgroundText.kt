/*
 * Shows one line of centred, primary-coloured B14Med text on a solid background band that spans
 * the full available width.
 */
package app.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography

object BackgroundText {

    @Composable
    fun showBackgroundText (text: String) {
        // `background` comes before `padding`, so the coloured band also covers the 2 dp vertical
        // padding. `fillMaxWidth` comes first, so the band spans the parent's width whatever the
        // text length.
        Text (
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colors.appPalette.backgroundColor.solid()
                )
                .padding(vertical = 2.dp),
            color = MaterialTheme.colors.appPalette.textColor.primary(),
            textAlign = TextAlign.Center,
            style = AppTypography.B14Med.textStyle
        )
    }
}
