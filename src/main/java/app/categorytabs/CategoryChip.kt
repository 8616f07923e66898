/*
 * Draws one tappable category chip whose border, fill and text colors switch on isSelected, and
 * whose spacing, corner radius and elevation come from a CategoryTabStyle read through a
 * composition local. The chip keeps no selection state of its own. A tap only reports the
 * category's EventType to onClick, so the caller must recompose with a new isSelected for the look
 * to change.
 */
package app.categorytabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.category.model.CategoryModel
import app.calendar.EventType
import app.theme.appColors

/**
 * The local is file-private and never provided in this file, so every read falls back to the
 * default CategoryTabStyle().
 */
private val LocalChipSpacing = staticCompositionLocalOf { CategoryTabStyle() }

@Composable
private fun currentSpacing(): CategoryTabStyle {
    return LocalChipSpacing.current
}

@Composable
fun DrawCategoryChip(
    category: CategoryModel,
    isSelected: Boolean = false,
    onClick: (EventType) -> Unit = { }
) {
    val elevation = currentSpacing().elevation
    val borderStroke = currentSpacing().borderStroke
    val cornerShape = RoundedCornerShape(currentSpacing().cornerShape)
    // When selected, the border and the fill both use brand primary, so the outline blends into
    // the filled chip; unselected chips get an outline color over the surface color.
    val borderColor =
        if (isSelected) MaterialTheme.colors.appColors.brand.primary else MaterialTheme.colors.appColors.brand.outline
    val borderValue = BorderStroke(borderStroke, borderColor)
    val backgroundColor =
        if (isSelected) MaterialTheme.colors.appColors.brand.primary else MaterialTheme.colors.appColors.backgroundColor.surface
    Surface(
        modifier = Modifier.padding(currentSpacing().padding),
        shape = cornerShape,
        color = backgroundColor,
        border = borderValue,
        elevation = elevation
    ) {
        // onValueChange ignores the toggled Boolean and forwards category.type, so tapping an
        // already selected chip also calls onClick.
        Row(
            modifier = Modifier.toggleable(value = isSelected,
                onValueChange = { onClick(category.type) })
        ) {
            // White text is used only against the primary fill of a selected chip; otherwise the
            // theme's secondary text color is used.
            val textColor = if (isSelected) Color.White else MaterialTheme.colors.appColors.textColor.secondary
            Text(
                text = category.name,
                modifier = Modifier.padding(
                    start = currentSpacing().textStartEndPadding,
                    end = currentSpacing().textStartEndPadding,
                    top = currentSpacing().textTopBottomPadding,
                    bottom = currentSpacing().textTopBottomPadding
                ),
                style = MaterialTheme.typography.body2,
                color = textColor
            )
        }

    }
}
