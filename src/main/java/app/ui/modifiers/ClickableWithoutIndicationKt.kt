/*
 * Makes content clickable with no visual press indication, keeping one interaction source across
 * recompositions.
 */
package app.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier {
    return composed {
        // remember keeps a single MutableInteractionSource for this call site, so a new one is not
        // created on every recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    }
}
