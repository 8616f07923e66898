/*
 * Pairs an index range with an optional Compose color and text style.
 */
package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal data class TextValueMatcher(
    val firstIndex: Int,
    val lastIndex: Int,
    val color: Color?,
    val style: TextStyle?
)
