/*
 * Draws one row of an instrument search result list. The top line holds a flag and the name, the
 * line below holds the short name and type text, and an optional icon sits at the end. A tap on
 * the row sends a SearchItemClicked event with the item's instrumentId. When isSelected is true,
 * the tap sends nothing and the end icon is hidden, so a selected row is inert. Colours come from
 * AppPalettes.resolveTheme on the current MaterialTheme colours, so the row follows the active
 * theme.
 */
package app.ui.terminal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.actions2.GalvaLixEvent
import app.ids.ChartDrawables
import app.ui.compose3.AppTypography
import app.theme.AppPalettes
import app.ui.modifiers.clickableNoRipple
import app.galvalix.model.SearchResultInstrumentModel

@Composable
fun SessionItem(
    item: SearchResultInstrumentModel,
    isSelected: Boolean,
    isHighlighted: Boolean,
    onAction: (GalvaLixEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.primary)
            .clickableNoRipple {
                // Tapping a row that is already selected sends no event, so it cannot trigger the
                // same selection twice.
                if (!isSelected) {
                    onAction(GalvaLixEvent.SearchItemClicked(item.instrumentId))
                }
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text column all the width left after the spacer and icon are
        // measured, so long names never push the icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The flag is decorative, so it has no content description and screen readers skip
                // it.
                Image(
                    painter = painterResource(item.flagResource),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = item.instrumentName,
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                    style = AppTypography.H17Med.style
                )
            }
            Row {
                Text(
                    text = item.instrumentShortName,
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                    style = AppTypography.B13Reg.style
                )
                // The leading two spaces and bar separate the type from the short name. For
                // example, short name "X" and type "Y" read as "X  | Y", with the type part in the
                // secondary text colour.
                Text(
                    text = "  | ${item.instrumentTypeText}",
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
                    style = AppTypography.B13Reg.style
                )
            }
        }
        // This 5 dp gap stays even when the icon is hidden, so the text keeps the same right
        // margin in selected rows.
        Spacer(modifier = Modifier.width(5.dp))
        if (!isSelected) {
            // Highlighted items use the highlighted drawable and others the default one. Both
            // share the secondary icon tint.
            Icon(
                painter = painterResource(if (isHighlighted) ChartDrawables.iconHighlighted else ChartDrawables.iconDefault),
                contentDescription = null,
                tint = AppPalettes.resolveTheme(MaterialTheme.colors).iconColor.secondary
            )
        }
    }
}
