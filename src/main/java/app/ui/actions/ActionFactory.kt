/*
 * Composable factory that returns a LazyListScope block built from an instrument id and text.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface ActionFactory {

    @Composable
    fun createAction(
        instrumentId: Long,
        text: String
    ): LazyListScope.() -> Unit

}
