/*
 * Implements ColorContent by passing the color and enabled flag unchanged to the ColoredContent
 * composable.
 */
package ui

import androidx.compose.runtime.Composable
import components.ColoredContent
import content.ColorContent

class DefaultColorContent : ColorContent {
    @Composable
    override fun Content(color: Long, enabled: Boolean) {
        ColoredContent(color, enabled)
    }
}
