/*
 * Builds the native paywall's "more about Pro" section from a MoreAboutModel as one Compose
 * column, styling each text with an AppTypography entry and colouring it from the theme. Show
 * keeps no state of its own, so the section is drawn again whenever it is called with a new model.
 */
package app.ui.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall3.ListItem
import app.paywall3.MoreAboutModel
import app.theme.themeColors
import app.ui.compose3.AppTypography

/**
 * The native paywall's "more about Pro" section: its title, the exclusive features title, then
 * each list item (a title with its bullet lines, or a divider).
 */
object DetailsContent {

    @Composable
    fun Show(texts: MoreAboutModel) {
        // The theme colours are read once here and shared by every text and divider below.
        val color = MaterialTheme.colors.themeColors()
        // The 24dp horizontal padding holds for the whole section, so titles, bullet lines and
        // dividers all start on the same edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            Text(text = texts.moreAboutPro, style = AppTypography.H20BoldL28.textStyle, color = color.textColor.primary)
            Text(
                text = texts.exclusiveFeaturesTitle,
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                style = AppTypography.B16Med.textStyle,
                color = color.textColor.secondary
            )
            // Items are drawn in list order; an empty list leaves only the two titles, and a Text
            // item with no lines shows just its title.
            texts.listItems.forEach { item ->
                when (item) {
                    is ListItem.Text -> {
                        Text(text = item.title, style = AppTypography.B16Med.textStyle, color = color.textColor.primary)
                        item.items.forEach {
                            // Each line gets a "• " prefix and an 8dp start inset, so "Charts"
                            // shows as "• Charts" indented under its title.
                            Text(
                                text = "• $it",
                                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                                style = AppTypography.B14Reg.textStyle,
                                color = color.textColor.secondary
                            )
                        }
                    }

                    is ListItem.Divider -> Divider(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                        color = color.backgroundColor.subtle,
                        thickness = 1.dp
                    )
                }
            }
        }
    }
}
