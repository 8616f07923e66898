/*
 * Draws the filter sheet's toolbar: a close icon that calls onExit, the sheet title, and an
 * uppercase apply label that passes filters to onApply. All sizes and paddings come from
 * currentSpacing(), and the theme is resolved once and reused for every color in the row.
 */
package app.screener.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quaterex.investing.R
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import app.watchlist9.GalroZaFilters
import common.experiments.StringResourceProvider

@Composable
fun showFilters(
    meta: StringResourceProvider,
    filters: GalroZaFilters,
    onExit: () -> Unit,
    onApply: (GalroZaFilters) -> Unit,
) {
    // Resolved once here so the background and both text colors come from the same palette.
    val theme = QuaviRoPalettes.resolveTheme(MaterialTheme.colors)
    // The toolbar height is fixed by the spacing values, and its start and end paddings come from
    // the toolbar settings rather than the screen padding.
    Row(
        modifier = Modifier
            .background(theme.getBackgroundColor().getToolbar())
            .fillMaxWidth()
            .padding(start = currentSpacing().toolbarStartPadding, end = currentSpacing().toolbarEndPadding)
            .height(currentSpacing().toolbarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the icon is clickable; a null contentDescription leaves it unlabeled for
        // accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onExit)
                .size(currentSpacing().closeIconSize)
        )
        // toolbarStartPadding is used again here as the gap between the icon and the title; weight
        // 1f pushes the apply label to the end.
        Text(
            meta.getStringByKey("filters_title"),
            modifier = Modifier
                .padding(start = currentSpacing().toolbarStartPadding)
                .weight(1f),
            color = theme.getTextColor().getPrimary(),
            style = AppTypography.H17Bold.textStyle()
        )
        // Hands back the filters object exactly as passed in; this composable makes no changes to
        // it before calling onApply.
        Text(
            text = meta.getStringByKey("wl_idea_filters_apply").uppercase(),
            modifier = Modifier.clickable(onClick = { onApply(filters) }),
            style = AppTypography.C12Med.textStyle(),
            color = theme.getActionColor().getActive(),
        )
    }
}
