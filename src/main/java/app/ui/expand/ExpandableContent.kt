/*
 * Declares composable content that renders with caller-supplied expand and collapse callbacks.
 */
package app.ui.expand

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface ExpandableContent {

    @Composable
    public fun Render(
        onExpand: () -> Unit,
        onCollapse: () -> Unit
    )


    /**
     * Same callbacks as Render, plus a Modifier the caller passes in.
     */
    @Composable
    public fun renderWithModifier(
        modifier: Modifier,
        onExpand: () -> Unit,
        onCollapse: () -> Unit
    )
}
