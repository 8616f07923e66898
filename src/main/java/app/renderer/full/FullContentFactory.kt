/*
 * Composable factory mapping news id, section name and title to a function that populates a
 * LazyListScope.
 */
package app.renderer.full

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface FullContentFactory {
    @Composable
    fun create(newsId: Long, sectionName: String, title: String): (LazyListScope) -> Unit
}
