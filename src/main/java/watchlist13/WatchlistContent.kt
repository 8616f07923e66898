/*
 * Lays out the loaded create-watchlist form. A flat rounded card holds the heading, a divider, the
 * name input, the create button and a 24dp bottom gap, and WatchlistSwitch sits below the card.
 * The same CreateWatchlistModel, TermResolver and onAction callback go to every child, so all form
 * events return through one handler. The TermResolver defaults to the instance Koin injects.
 */
package watchlist13

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.appColors
import org.koin.compose.koinInject
import watchlist10.CreateWatchlistModel
import watchlist10.WatchlistCreateEvent

@Composable
fun WatchlistContent(
    createWatchlistModel: CreateWatchlistModel,
    termProvider: TermResolver = koinInject(),
    onAction: (WatchlistCreateEvent) -> Unit,
) {
    // The outer 8dp horizontal padding plus the card's own 8dp start and end padding give 16dp
    // from each screen edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.appColors.backgroundColor.primary)
            .padding(horizontal = 8.dp),
    ) {
        // With zero elevation, the card stands out from the page only by its secondary background,
        // not by a shadow.
        Card(
            modifier = Modifier
                .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            backgroundColor = MaterialTheme.colors.appColors.backgroundColor.secondary,
            elevation = 0.dp,
        ) {
            Column {
                TermLabel(termProvider = termProvider)

                Divider()

                WatchlistNameInputField(
                    createWatchlistModel = createWatchlistModel,
                    termProvider = termProvider,
                    onAction = onAction,
                )

                WatchlistButton(
                    termProvider = termProvider,
                    createWatchlistModel = createWatchlistModel,
                    onAction = onAction,
                )
                // The button has no vertical padding, so this spacer keeps a 24dp gap above the
                // card's bottom edge.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        // The switch sits outside the card, directly on the primary background.
        WatchlistSwitch(
            termProvider = termProvider,
            createWatchlistModel = createWatchlistModel,
            onAction = onAction,
        )
    }
}
