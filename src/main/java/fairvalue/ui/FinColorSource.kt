/*
 * Contract for colors that can only be read inside a composition.
 */
package fairvalue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

interface FinColorSource {
    @Composable
    fun observeFinColors(): ImmutableList<Color>
}
