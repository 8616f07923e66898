/*
 * Renders a snackbar as a full-width row showing only its message text. Both colors always come
 * from the theme's lightPalette.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun SnackbarContent(snackbarData: SnackbarData) {
    val background = resolveTheme(MaterialTheme.colors).lightPalette.background
    // Despite its name, this is the palette's text color, used for the message.
    val surface = resolveTheme(MaterialTheme.colors).lightPalette.text
    Row(
        Modifier
            .fillMaxWidth()
            .background(background)
            .padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = snackbarData.message,
            style = AppTypography.BodyToastMess.textStyle,
            color = surface,
            modifier = Modifier.testTag("snackbarMessage")
        )
    }
}
