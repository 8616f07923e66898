/*
 * Draws the full-width create button of the watchlist form using the app's brand palette. A click
 * sends OnCreateWatchlistClick with the CreateWatchlistModel from the most recent composition. The
 * caller's onAction handler therefore receives the model as it stood when this button was last
 * composed. The label comes from the resolved WatchlistStrings.create term.
 */
package watchlist13

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import watchlist.strings.WatchlistStrings
import watchlist10.CreateWatchlistModel
import watchlist10.WatchlistCreateEvent

@Composable
fun WatchlistButton(
    termProvider: TermResolver,
    createWatchlistModel: CreateWatchlistModel,
    onAction: (WatchlistCreateEvent) -> Unit,
) {
    // The brand primary goes in as contentColor, so the label text inherits it without setting its
    // own color.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.appColors
            .brandColor
            .buttonBackground,
        contentColor = MaterialTheme.colors.appColors.brandColor.primary,
    )

    // Null elevation removes the button shadow, and the 16dp horizontal padding matches
    // TermLabel's side inset.
    Button(
        onClick = {
            onAction(WatchlistCreateEvent.OnCreateWatchlistClick(createWatchlistModel))
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        elevation = null,
        colors = colors,
    ) {
        // The extra 5dp above and below the text makes the button taller than its default content
        // height.
        Text(
            text = termProvider.resolve(WatchlistStrings.create),
            modifier = Modifier.padding(vertical = 5.dp),
            style = AppTypography.B16Med.textStyle,
        )
    }
}
