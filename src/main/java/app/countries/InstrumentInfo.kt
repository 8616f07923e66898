/*
 * Renders a watchlist toggle button whose icon shows whether the instrument is already in the
 * watchlist.
 */
package app.countries

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.state5.FairValueAction
import app.state5.InstrumentInfoData
import app.theme.ThemePalettes
import com.quaterex.investing.R

@Composable
fun InstrumentInfo(instrumentInfoData: InstrumentInfoData,onAction: (FairValueAction) -> Unit) {
    // Both states send AddToWatchlistClicked with the whole data object, so the handler must check
    // inWatchlist to decide whether to add or remove.
    IconButton(onClick = {onAction(FairValueAction.AddToWatchlistClicked(instrumentInfoData))}) {
        // When the instrument is listed, the remove icon uses the primary main colour; otherwise
        // the add icon uses the secondary tint.
        if (instrumentInfoData.inWatchlist)
            Icon(
                painter = painterResource(R.drawable.ic_watchlist_remove), contentDescription = null, tint = ThemePalettes.resolveTheme(
                    MaterialTheme.colors).primaryColor.main)
        else
            Icon(
                painter = painterResource(R.drawable.ic_watchlist_add), contentDescription = null, tint = ThemePalettes.resolveTheme(
                    MaterialTheme.colors).secondaryColor.tint)
    }
}
