/*
 * Composable factory mapping a news id and title to a function that populates a LazyListScope.
 */
package app.renderer.basic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface BasicContentFactory {
    @Composable
    fun create(newsId: Long, title: String): (LazyListScope) -> Unit
}
