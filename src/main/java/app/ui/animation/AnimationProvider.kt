/*
 * Declares a Compose provider of content for a lazy list.
 */
package app.ui.animation

import androidx.compose.foundation.lazy.LazyListScope as ContentScope
import androidx.compose.runtime.Composable

public interface AnimationProvider {

    @Composable
    public fun createAnimation(
        duration: Long,
        name: String,
        label: String
    ): ContentScope.() -> Unit
}
