/*
 * Shows a titled info panel that the user can dismiss: a header row with the title, a spacer and a
 * close button, and the body text below it. Tapping the close button only calls onClose, so the
 * caller must hide the panel. All text and the icon take their color from resolveTheme applied to
 * the current MaterialTheme colors.
 */
package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun renderInfoDialog(
    title: String,
    body: String,
    onClose: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 4.dp, bottom = 10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            Text(
                text = title,
                color = resolveTheme(MaterialTheme.colors).textColors.primary,
                style = AppTypography.B14Reg.textStyle
            )
            // Weight 1f takes all the width the title leaves free, so the close button always sits
            // at the end edge, whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))
            // The 32dp box is a larger tap target than the 16dp icon. The unbounded 14dp ripple
            // stays inside it, and Role.Button lets accessibility services report it as a button.
            Box(
                modifier = Modifier.size(32.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 14.dp),
                    role = Role.Button,
                    onClick = { onClose() }
                )
            ) {

                // The tint is the primary text color at half alpha, so the close icon looks
                // lighter than the title.
                Icon(
                    contentDescription = null,
                    imageVector = Icons.Filled.Close,
                    tint = resolveTheme(MaterialTheme.colors).textColors.primary.copy(alpha = 0.5f),
                    modifier = Modifier.align(Alignment.Center).size(16.dp)
                )
            }
        }

        // The column pads only its start edge, so this end padding of 10dp gives the body the same
        // inset on the right and keeps the text off the edge.
        Text(
            text = body,
            modifier = Modifier.fillMaxWidth().padding(end = 10.dp),
            color = resolveTheme(MaterialTheme.colors).textColors.primary,
            style = AppTypography.B13Reg.textStyle
        )
    }
}
