/*
 * Draws a full-width filled button with a centered label and a trailing icon. It takes its border,
 * background and text colors from resolveTheme applied to MaterialTheme.colors, and the caller
 * supplies only the label and the click action.
 */
package app.rating

import com.quaterex.investing.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit
) {

    // Padding comes before border in the modifier chain, so the 16dp bottom gap sits outside the
    // drawn outline. The outline uses the same color as the background, so it stays flush with the
    // fill.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(PaddingValues(bottom = 16.dp))
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .border(
                1.dp,
                resolveTheme(MaterialTheme.colors).primary.base,
                RoundedCornerShape(4.dp)
            ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = resolveTheme(MaterialTheme.colors).primary.base,
            contentColor = resolveTheme(MaterialTheme.colors).backgroundColor.surface
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The explicit color overrides the button's contentColor, so the label shows
            // primary.content while the button's default content color stays the surface color.
            Text(
                modifier = Modifier.testTag("positiveButtonText"),
                text = text,
                color = resolveTheme(MaterialTheme.colors).primary.content,
                style = AppTypography.H20MedL28.textStyle
            )

            // The 12dp horizontal padding separates the icon from the label and from the button's
            // trailing edge.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_primary_button_trailing),
                contentDescription = "",
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
    }
}
