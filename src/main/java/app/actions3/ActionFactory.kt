/*
 * Composable factory that turns ids, an optional interests id and a listener string into a
 * LazyListScope builder lambda.
 */
package app.actions3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface ActionFactory {
    @Composable
    fun createAction(
        id: Long,
        categoryID: String,
        interestsID: String?,
        listener: String
    ): LazyListScope.() -> Unit
}
