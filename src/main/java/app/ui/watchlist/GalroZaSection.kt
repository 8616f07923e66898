/*
 * Draws the header row of the watchlist ideas section. It holds an info tooltip, a single-line
 * title that takes the spare width and, when requested, a tinted "view all" chip that reports
 * OnViewAllClick through the callback. All text comes from string keys looked up on the provider,
 * which the with block puts in scope.
 */
package app.ui.watchlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.strings.AppColors
import app.resources.strings.AppDrawables
import app.tooltip.InfoDialog
import app.ui.compose3.AppTypography
import common.experiments.StringResourceProvider
import watchlist5.GalroZaAction

@Composable
fun Content(
    metaData: StringResourceProvider,
    showViewAll: Boolean,
    onAction: (GalroZaAction) -> Unit
) {
    // Brings getStringByKey into scope for every label below.
    with(metaData) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tooltip reuses the title key as its heading, so the two always show the same
            // text.
            InfoDialog(
                title = getStringByKey("bribevo_wl_idea_watchlist_ideas"),
                content = getStringByKey("bribevo_watchlist_ideas_tooltip"),
            )
            // weight(1f) gives the title whatever width the tooltip and chip leave. The
            // single-line ellipsis cuts long text instead of pushing the chip out of the row.
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                text = getStringByKey("bribevo_wl_idea_watchlist_ideas"),
                color = colorResource(AppColors.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.H17Med.style,
            )
            // Without showViewAll, the weighted title expands into the freed space.
            if (showViewAll) {
                // Modifier order matters here. The background comes before padding, so the 15%
                // tint covers the padding. clickable comes after padding, so only the inner
                // content area responds to taps, not the tinted margin.
                Row(
                    modifier = Modifier
                        .background(
                            brush = SolidColor(colorResource(AppColors.accent)),
                            shape = RoundedCornerShape(6.dp),
                            alpha = 0.15f
                        )
                        .padding(start = 9.dp, top = 5.dp, bottom = 5.dp, end = 14.dp)
                        .clickable { onAction(GalroZaAction.OnViewAllClick) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative; a null contentDescription leaves accessibility to
                    // the text beside it.
                    Image(
                        modifier = Modifier.size(width = 10.dp, height = 12.dp),
                        painter = painterResource(AppDrawables.viewAllIcon),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier.padding(start = 5.dp),
                        text = getStringByKey("bribevo_wl_idea_view_all"),
                        color = colorResource(AppColors.textPrimary),
                        style = AppTypography.C12Med.style,
                    )
                }
            }
        }
    }
}
