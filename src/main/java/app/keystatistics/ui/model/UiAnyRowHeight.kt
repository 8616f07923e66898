package app.keystatistics.ui.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Height of a statistics row.
 */
enum class UiAnyRowHeight(val height: Dp) {
    Normal(48.dp),
}
