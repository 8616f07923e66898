package app.terminal.ui3

import androidx.compose.runtime.Composable
import app.terminal2.ProStrategyCardPlaceholder

/**
 * Keeps the placeholder page lambda in one object, so every loading pager reuses the same
 * instance.
 */
object ScreenComposables {

    // Page content for the loading pager; the page index is not needed
    val contentLambda: @Composable (Int) -> Unit = { ProStrategyCardPlaceholder() }
}
