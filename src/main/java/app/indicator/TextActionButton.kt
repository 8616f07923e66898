/*
 * Draws a text button with a small leading icon and the given title, both tinted with the theme's
 * accent color, and calls onClick when it is pressed.
 */
package app.indicator

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import com.quaterex.investing.R

@Composable
fun drawTextButton(
    title: String,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick) {
        // The accent color is read once and used for both the icon tint and the text, so the two
        // always match.
        val colorPalette = resolveTheme(MaterialTheme.colors).base
        val color = colorPalette.accent
        // With a null content description the icon is treated as decorative, so accessibility
        // services announce only the title.
        Icon(
            painter = painterResource(id = R.drawable.text_button_icon),
            contentDescription = null,
            modifier = Modifier.size(width = 9.dp, height = 11.dp),
            tint = color,
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = title,
            color = color,
            style = AppTypography.C12Med.textStyle(),
        )
    }
}
