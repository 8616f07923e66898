/*
 * Draws a header bar for a category section: a title with an info tooltip on the left and a
 * tappable "view all" link on the right that reports the selected category upward. Every visible
 * string comes from the TermResolver, and colours come from ThemePalettes resolved against the
 * current MaterialTheme colours, so the header follows the active theme. The test tags give UI
 * tests fixed handles on the column and its row.
 */
package app.categorytabs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.calendar.EventType
import app.content.TermResolver
import app.resources.ColorResources
import app.resources.strings.AppDrawables as ResourceIds
import app.search.strings.LocalizedStrings
import app.theme.ThemePalettes
import app.tooltip.InfoDialog
import app.ui.compose3.AppTypography
import app.ui.market.MarketAction
import app.ui.modifiers.testTag

/**
 * Holds no state of its own; its only output is an OnViewAllClick carrying selectedCategory, sent
 * through onAction, so the caller decides what viewing all does.
 */
@Composable
internal fun SectionHeader(
    termProvider : TermResolver,
    selectedCategory: EventType,
    onAction: (MarketAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("caltaTixSectionHeader")
    ) {
        // SpaceBetween puts the title group at the start and the view-all group at the end, with
        // any spare width between them, while the 16dp horizontal padding insets both groups from
        // the edges.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .testTag("caltaTixSectionHeaderRow"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The tooltip is given the same resolved title that the text beside it shows,
                // together with the tooltip string.
                InfoDialog(
                    termProvider.resolve(LocalizedStrings.caltaTix),
                    termProvider.resolve(LocalizedStrings.caltaTixTooltip)
                )
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = termProvider.resolve(LocalizedStrings.caltaTix),
                    color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                    style = AppTypography.H17Med.style,
                )
            }
            // The clickable covers the whole inner row, so a tap on either the icon or the label
            // sends the same action.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable {
                        onAction(
                            MarketAction.OnViewAllClick(
                                selectedCategory
                            )
                        )
                    }
            ) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 5.dp, bottom = 5.dp)
                        .size(16.dp),
                    painter = painterResource(ResourceIds.viewAllIcon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(ColorResources.iconTint))
                )
                // The label is upper-cased after it is resolved and kept to one line, ending in an
                // ellipsis when the title leaves it too little room.
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = termProvider.resolve(LocalizedStrings.viewAll).uppercase(),
                    color = ThemePalettes.resolveTheme(MaterialTheme.colors).accentColor.standard,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.C12Med.style,
                )
            }
        }
    }
}
