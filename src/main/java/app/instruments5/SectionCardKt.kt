/*
 * Draws one instrument as a full-width clickable row. The left column holds an icon and the name,
 * with the long name and extra info below them. On the right is a star whose drawable and tint
 * follow the watchlist flag. Tapping the row sends InstrumentClicked and tapping the star sends
 * StarClicked, and both carry the instrument and the section type passed in.
 */
package app.instruments5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography as AppTextStyle
import search6.InstrumentModel
import search6.SearchAction

@Composable
fun SectionCard(data: InstrumentModel, sectionType: String, onAction: (SearchAction) -> Unit) {
    val clickableData = data

    // Clickable comes before padding in the chain, so the 8 dp by 16 dp padded area is also part
    // of the row's tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(SearchAction.InstrumentClicked(clickableData, sectionType)) }
            .padding(vertical = 8.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all the width left after the star and the 16 dp gap, so
        // the star stays at the right edge however long the text is.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // Instrument icon followed by the instrument name
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // data.flag is passed to painterResource, so it must be a drawable resource id.
                // The image has no content description and is fixed at 16 dp.
                Image(
                    painter = painterResource(data.flag),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = data.name,
                    color = MaterialTheme.colors.appColors.textColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyle.H17Med.style
                )
            }
            Spacer(modifier = Modifier.height(3.dp))
            // Long name followed by the extra info
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An unspecified line height drops the line height that the B14Reg style sets, for
                // both texts in this row.
                Text(
                    text = data.longName,
                    color = MaterialTheme.colors.appColors.textColor.primary,
                    style = AppTextStyle.B14Reg.style.copy(lineHeight = TextUnit.Unspecified)
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The info is prefixed with a bar separator and drawn in the secondary colour.
                // Neither text in this row sets maxLines, so long values can wrap.
                Text(
                    text = "| " + data.info,
                    color = MaterialTheme.colors.appColors.textColor.secondary,
                    style = AppTextStyle.B14Reg.style.copy(lineHeight = TextUnit.Unspecified)
                )
            }
        }
        // Star icon, filled while the instrument is in the watchlist
        Icon(
            modifier = Modifier.clickable {
                // The star has its own clickable nested inside the row's, so a tap on the star
                // sends only StarClicked and not InstrumentClicked.
                onAction(SearchAction.StarClicked(clickableData, sectionType))
            },
            imageVector = ImageVector.vectorResource(
                when (data.isInWatchlist) {
                    // The icon and the tint below both switch on isInWatchlist. A watched
                    // instrument shows the filled star in the accent colour, and any other shows
                    // the outline star in the secondary icon colour.
                    true -> R.drawable.ic_star_filled
                    false -> R.drawable.ic_star
                }
            ),
            contentDescription = null,
            tint = when (data.isInWatchlist) {
                true -> MaterialTheme.colors.appColors.accent.primary
                false -> MaterialTheme.colors.appColors.icon.secondary
            }
        )
    }
}
