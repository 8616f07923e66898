/*
 * Shows an editable watchlist name inside a rounded surface box, with a clear icon while text is
 * present and a placeholder while it is empty. The field keeps no text of its own. It displays
 * `createWatchlistModel.watchlistName`, and every edit or clear goes out through `onAction` as a
 * `WatchlistCreateEvent`. The caller must therefore put the new name back into the model, or typed
 * text will not appear. Keyboard focus is requested once, after the field first enters
 * composition.
 */
package watchlist13

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import app.content.TermResolver
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import watchlist.strings.WatchlistIcons
import watchlist.strings.WatchlistStrings
import watchlist10.CreateWatchlistModel
import watchlist10.WatchlistCreateEvent

@Composable
fun WatchlistNameInputField(createWatchlistModel: CreateWatchlistModel, termProvider: TermResolver, onAction: (action: WatchlistCreateEvent) -> Unit) {
    // `remember` keeps one `FocusRequester` across recompositions, so the requester attached to
    // the field and the one the effect calls stay the same object.
    val focusRequester = remember { FocusRequester() }
    // A `Box` stacks its children, so the placeholder `Text` declared after the `Row` is drawn
    // over the empty field rather than beside it.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ThemePalettes.resolveTheme(MaterialTheme.colors).base.surface),
        contentAlignment = Alignment.TopStart
    ) {

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // `weight(1f)` gives the field all the width left after the clear icon. Each keystroke
            // forwards the full new string, not a delta.
            BasicTextField(
                value = createWatchlistModel.watchlistName,
                onValueChange = {
                    emitNameChanged(onAction, it)
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .focusRequester(focusRequester),
                textStyle = AppTypography.B16Reg.style.copy(color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.primary)
            )
            // The icon is composed only for a non-empty name. Tapping it sends
            // `OnWatchlistNameCleared` rather than a name change with an empty string.
            if (createWatchlistModel.watchlistName.isNotEmpty()) {
                Icon(
                    painter = painterResource(id = WatchlistIcons.clear),
                    contentDescription = null,
                    tint = ThemePalettes.resolveTheme(MaterialTheme.colors).base.icon,
                    modifier = Modifier.padding(6.dp).clickable {
                        emitClearAction(onAction)
                    }
                )
            }
        }

        // Placeholder shown while the name is empty
        if (createWatchlistModel.watchlistName.isEmpty()) {
            // Its horizontal 16 and vertical 8 padding match the field's padding, so the hint
            // starts where typed text would start.
            Text(
                modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 16.dp, vertical = 8.dp),
                style = AppTypography.B16Reg.style.copy(color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.secondary),
                text = termProvider.resolve(WatchlistStrings.portfolioCreatePopup),
            )
        }
    }
    // The `Unit` key makes this run once when the composable enters composition, not on every
    // recomposition. By then the `focusRequester` modifier has been attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

private fun emitNameChanged(onAction: (WatchlistCreateEvent) -> Unit, watchlistName: String) {
    onAction(WatchlistCreateEvent.OnWatchlistNameChanged(watchlistName))
}

private fun emitClearAction(onAction: (WatchlistCreateEvent) -> Unit) {
    onAction(WatchlistCreateEvent.OnWatchlistNameCleared)
}
