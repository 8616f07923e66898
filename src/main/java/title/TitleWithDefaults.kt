/*
 * Shows a titled card with secondary text and centred content, leaving only the hasBottomBand flag
 * to the caller.
 */
package title

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun showTitle(title: String, hasBottomBand: Boolean = false) {
    showTitledCard(
        title = title,
        isPrimaryText = false,
        alignment = Alignment.Center,
        hasBottomBand = hasBottomBand
    )
}
