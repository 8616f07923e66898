package app.investing.screen

import androidx.compose.foundation.layout.RowScope

/**
 * Holds one shared lambda, so every caller passes the same instance.
 */
internal object TopBarComposables {

    // Empty row content for the investing top app bar.
    internal val topAppBar: @androidx.compose.runtime.Composable RowScope.() -> Unit =
        { }
}
