package app.keystatistics.ui.model

import androidx.compose.ui.graphics.Color

/**
 * A cell of a statistics row.
 */
sealed interface UrAnyRow {
    data class Text(val text: String, val color: Color) : UrAnyRow
}
