/*
 * Draws a full-width header bar for the interstitial, with a close button on the left and a text
 * label after it, over a mostly opaque header color. It holds no state of its own. Its only output
 * is the CloseInterstitial action sent through onAction when the button is tapped, so the caller
 * decides what closing does.
 */
package app.interstitial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.interstitial.model.InterstitialAction
import app.theme.QuaviRoPalettes

@Composable
fun IframeView(
    iframeText: String,
    onAction: (InterstitialAction) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(
            QuaviRoPalettes.resolveTheme(MaterialTheme.colors).surface.header.copy(alpha = 0.9f)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar never hides itself; it only reports the tap, and it stays visible until the
        // caller stops composing it.
        IconButton(onClick = { onAction(InterstitialAction.CloseInterstitial) }) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).icon.primary
            )
        }
        // With Arrangement.Start, the label sits right after the button, and its 8dp padding
        // separates the two.
        Text(
            text = iframeText,
            modifier = Modifier.padding(8.dp),
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).text.primary
        )
    }
}
