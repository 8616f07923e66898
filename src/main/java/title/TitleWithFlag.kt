/*
 * Shows a start-aligned titled card, with the caller choosing primary text and the hasBottomBand
 * flag.
 */
package title

import androidx.compose.runtime.Composable

@Composable
fun showTitleWithFlag(
    title: String,
    isPrimaryText: Boolean = false,
    hasBottomBand: Boolean = false
) {
    showTitledCard(
        title = title,
        isPrimaryText = isPrimaryText,
        hasBottomBand = hasBottomBand
    )
}
