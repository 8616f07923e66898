/*
 * Draws a section title as a full-width band in the theme's header surface colour, with
 * secondary-coloured B14Med text.
 */
package instrument.components

import app.theme.AppPalettes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography

@Composable
fun drawTitle(title: String){
    // Background comes before padding, so the coloured band also covers the 16dp and 4dp insets
    // around the text.
    Text(text = title , modifier = Modifier
        .fillMaxWidth()
        .background(AppPalettes.resolveTheme(MaterialTheme.colors).surface().header())
        .padding(start = 16.dp , end = 16.dp , top = 4.dp , bottom = 4.dp) ,
        color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary() , style = AppTypography.B14Med.style())
}
