/*
 * Builds composable click and select handlers as LazyListScope content from an id (Long or String)
 * and a template name, plus a suspending refresh.
 */
package app.ui.actions2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope

interface ActionFactory {
    @Composable
    fun makeClickHandler(id: Long, templateName: String): LazyListScope.() -> Unit

    @Composable
    fun makeSelectHandler(id: String, templateName: String): LazyListScope.() -> Unit

    suspend fun refresh()
}
