package actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Gives the list content for one key; bound to KeyedActionProvider in the app module.
 */
interface ActionProvider {
    @Composable
    fun provideAction(key: String): LazyListScope.() -> Unit
}
