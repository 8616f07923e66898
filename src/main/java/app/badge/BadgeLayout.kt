/*
 * Wraps the content and a badge in one custom layout, tagging each child with a layout id so that
 * BadgeMeasurePolicy can tell them apart when it measures and places them.
 */
package app.badge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId

@Composable
fun Badge(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Layout(
        {
            // These ids must match the strings BadgeMeasurePolicy looks up, since its first() call
            // throws when no child has the id.
            Box(Modifier.layoutId("anchor"), contentAlignment = Alignment.Center, content = content)
            Box(Modifier.layoutId("badge"), content = badge)
        },
        modifier = modifier,
        measurePolicy = BadgeMeasurePolicy
    )
}
