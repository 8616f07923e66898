/*
 * Holds an optional replacement text, color and style for one placeholder key passed to
 * MarkdownText. Value equality lets an args map act as a remember key, so a new but equal map does
 * not trigger a re-parse.
 */
package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class TextValue(
    val text: String? = null,
    val color: Color? = null,
    val style: TextStyle? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false

        if (text != other.text) return false
        if (color != other.color) return false
        if (style != other.style) return false

        return true
    }

    /**
     * Combines the three fields with a multiplier of 31, counting null as 0, so equal values
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextValue(text=$text, color=$color, style=$style)"
    }
}
