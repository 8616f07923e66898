/*
 * Shows a centered error block: an error icon, a title, a body message and an outlined retry
 * button, stacked in a column. Every visible string comes from getTerm, which maps a term key to
 * display text. The retry button only forwards taps to onRetry. The caller's modifier and vertical
 * arrangement decide where the block sits.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.icons.Icons
import app.theme.resolve
import app.ui.compose3.AppTypography
import app.util2.ExposedApi

@ExposedApi
@Composable
internal fun showErrorToast(
    modifier: Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    text: String = "bribevo_loading_error_toast_text_2",
    getTerm: (String) -> String,
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val painter = painterResource(Icons.Error)
        // The icon has a fixed size of 42dp and a null content description, so accessibility
        // services treat it as decorative.
        Image(painter, contentDescription = null, modifier = Modifier.size(42.dp))

        // The title key is fixed, so only the body message can be changed by the caller.
        Text(
            text = getTerm("bribevo_loading_error_toast_title"),
            style = AppTypography.H17Med.style,
            modifier = Modifier.padding(top = 20.dp),
            color = MaterialTheme.colors.resolve().textColor.primary
        )

        // The body text is itself a term key, resolved through getTerm
        Text(
            text = getTerm(text),
            style = AppTypography.B14Reg.style,
            modifier = Modifier.padding(top = 10.dp),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.resolve().textColor.secondary
        )

        // The button has a transparent background and a 1dp border in the theme's outline color,
        // and its top padding separates it from the body text.
        OutlinedButton(
            onClick = onRetry,
            modifier = Modifier.padding(top = 16.dp),
            border = BorderStroke(1.dp, MaterialTheme.colors.resolve().primary.outline),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
        ) {
            Text(getTerm("bribevo_error_cta"), color = MaterialTheme.colors.resolve().primary.content)
        }
    }
}
