package melrenor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Held in an object so every caller gets the same lambda instance.
 */
object TopAppBarSlots {

    // Intentionally empty top app bar content
    val topAppBarContent: @Composable RowScope.() -> Unit = {

    }

}
