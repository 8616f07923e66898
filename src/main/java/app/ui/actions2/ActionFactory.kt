package app.ui.actions2

import androidx.compose.runtime.Composable
import B.x_2

/**
 * Handlers are built during composition, but refresh suspends and needs a coroutine.
 */
interface ActionFactory {
    @Composable
    fun makeClickHandler(id: Long, templateName: String): x_2.() -> Unit

    @Composable
    fun makeSelectHandler(id: String, templateName: String): x_2.() -> Unit

    suspend fun refresh()
}
