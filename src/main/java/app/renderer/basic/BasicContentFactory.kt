package app.renderer.basic

import B.x_2
import androidx.compose.runtime.Composable

/**
 * Like FullContentFactory but without a section name; call from composition.
 */
interface BasicContentFactory {
    @Composable
    fun create(newsId: Long, title: String): (x_2) -> Unit
}
