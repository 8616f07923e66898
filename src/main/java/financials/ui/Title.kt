/*
 * Draws a one-line section header: a full-width row of fixed height on the theme's primary
 * background, with the title in the secondary text colour. Long titles are cut with an ellipsis
 * instead of wrapping, so the row never needs to grow.
 */
package financials.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun Title(title: String) {
    val themePrefs = MaterialTheme.colors.appColors

    // Background comes before padding, so the colour also fills the 12 dp side insets. Height
    // comes after padding and only horizontal padding is set, so the whole row stays 27 dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(themePrefs.backgroundColor.primary)
            .padding(horizontal = 12.dp)
            .height(27.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = themePrefs.textColor.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B14Med.style
        )
    }
}
