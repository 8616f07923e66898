/*
 * Composable factory that returns a LazyListScope builder for the given id, title and message.
 */
package ui.action

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface ActionHandlerFactory {
    @Composable
    fun createHandler(id: Long,title: String,message: String): LazyListScope.() -> Unit

}
