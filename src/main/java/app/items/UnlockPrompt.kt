/*
 * Renders a tappable unlock prompt: an accent-tinted lock icon and a label that textProvider looks
 * up under the bribevo_unlock key, with taps forwarded to onClick.
 */
package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun UnlockPrompt(textProvider: (String) -> String, onClick: () -> Unit) {
    // clickable comes before padding, so the 4dp padding lies inside the touch area and enlarges
    // it around the icon and text.
    Row(
        modifier = Modifier
            .clickable{onClick()}
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, and a 5dp spacer separates it from the label.
        Icon(
            painter = painterResource(R.drawable.drawable_lock),
            contentDescription = null,
            tint = MaterialTheme.colors.appColors.accent.primary
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = textProvider("bribevo_unlock"),
            color = MaterialTheme.colors.appColors.accent.primary,
            style = AppTypography.B13Reg.style
        )
    }
}
