/*
 * Builds the card header, with the idea name on the left and an uppercase copy label on the right
 * that passes the same data to onCopyGalroZaClick. A line below gives the holdings count. All
 * visible strings come from StringResourceProvider, and both labels are cut by character count
 * before layout.
 */
package app.ui.watchlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.CoreColors
import app.ui.compose3.AppTypography
import common.experiments.StringResourceProvider
import app.watchlist9.BrineTiaData

@Composable
fun drawCopyCard(
    data: BrineTiaData,
    metadata: StringResourceProvider,
    onCopyGalroZaClick: (BrineTiaData) -> Unit,
) {
    // Names longer than 20 characters keep their first 20 plus "...". A 25-character name becomes
    // 23 characters, and one of exactly 20 is left unchanged.
    val ideaName = metadata.getStringOrDefault(
        key = data.nameDefine,
        defaultValue = data.name
    ).let { name ->
        if (name.length > 20) {
            name.take(20) + "..."
        } else {
            name
        }
    }

    // Here the check is >= 15, so even a label of exactly 15 characters gets "..." appended and
    // becomes 18 characters. The name check above keeps text that is exactly at its limit.
    // Uppercasing runs before the length check.
    val text = metadata.getStringByKey("bribevo_wl_idea_copy_list")
        .uppercase().let { name ->
            if (name.length >= 15) {
                name.take(15) + "..."
            } else {
                name
            }
        }
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween across the full width pins the name to the start and the copy label to the
        // end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This Text sets no overflow, so keeping a long name inside the row depends on the
            // 20-character cut above. The 2 dp end padding keeps it off the label.
            Text(
                text = ideaName,
                modifier = Modifier.padding(end = 2.dp),
                color = colorResource(CoreColors.primaryText),
                maxLines = 1,
                style = AppTypography.B16Med.style,
            )
            // Only this label is clickable inside the header. It sends the whole data object, not
            // just the shortened name.
            Text(
                text = text,
                modifier = Modifier.clickable(
                    onClick = { onCopyGalroZaClick(data) },
                ),
                color = colorResource(CoreColors.actionText),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AppTypography.C12Med.style,
            )
        }
    }
    // The symbol count is emitted after the column, into the caller's layout
    Text(
        text = metadata.getStringByKey("amount_symbols").replace(
            "%NUM%",
            data.holdings.size.toString()
        ),
        modifier = Modifier.padding(top = 4.dp),
        color = colorResource(CoreColors.primaryText),
        style = AppTypography.C12Reg.style,
    )
}
