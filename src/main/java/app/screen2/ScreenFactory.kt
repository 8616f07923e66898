/*
 * Composable factory that builds, from an id, display name and description, content to add to a
 * lazy list.
 */
package app.screen2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun interface ScreenFactory {

    @Composable
    fun createScreen(id: Long, displayName: String, description: String): LazyListScope.() -> Unit

}
