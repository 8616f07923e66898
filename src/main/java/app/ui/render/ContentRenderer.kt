/*
 * Contract for anything that draws its own Compose content without parameters.
 */
package app.ui.render

import androidx.compose.runtime.Composable

interface ContentRenderer {
    @Composable
    fun render()
}
