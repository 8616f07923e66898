/*
 * Lays out four position actions as a two-by-two grid, with a horizontal divider above, between
 * and below the two rows. Each cell turns a click into a PositionAction and passes it to the
 * caller's onAction callback. Divider colors are resolved from the current MaterialTheme colors,
 * so the grid follows the active theme. The canModify flag reaches only the delete cell, and the
 * quote, edit and close cells stay clickable regardless of it.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import com.quaterex.investing.R
import app.position.state.PositionAction
import app.theme.resolveTheme
import app.ui.modifiers.testTag as withTestTag

/**
 * Holds no state of its own, and the caller decides what each forwarded action does.
 */
@Composable
fun ActionButtons(
    canModify: Boolean,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(color = resolveTheme(MaterialTheme.colors).dividerColor.color)
        // The row height is fixed at 53dp. Both buttons take weight 1f, so they split equally the
        // width left after the 1dp separator.
        Row(modifier = Modifier.height(53.dp)) {
            // Test tags identify each cell, and renaming one breaks any test that looks it up by
            // that string.
            drawClickableText(modifier = Modifier.weight(1f).withTestTag("detailedQuoteButton"),
                          text = termProvider[PositionStrings.detailedQuoteKey],
                          arrowVisibility = R.drawable.ic_detailed_quote,
                          onClick = { onAction(PositionAction.OpenInstrument) })
            // Vertical separator between the two buttons of the row
            Divider(modifier = Modifier.fillMaxHeight().width(1.dp),
                    color = resolveTheme(MaterialTheme.colors).dividerColor.color)
            drawClickableText(modifier = Modifier.weight(1f).withTestTag("editPositionButton"),
                          text = termProvider[PositionStrings.editPositionKey],
                          arrowVisibility = R.drawable.ic_edit_position,
                          onClick = { onAction(PositionAction.EditPosition) })
        }
        Divider(color = resolveTheme(MaterialTheme.colors).dividerColor.color)
        Row(modifier = Modifier.height(53.dp)) {
            // Delete goes through showActionButton rather than drawClickableText. It receives the
            // resolver and the whole callback instead of a fixed action, and it is the only cell
            // given an enabled flag.
            showActionButton(
                enabled = canModify,
                modifier = Modifier.weight(1f).withTestTag("deletePositionButton"),
                termProvider = termProvider,
                onAction = onAction)
            Divider(modifier = Modifier.fillMaxHeight().width(1.dp),
                    color = resolveTheme(MaterialTheme.colors).dividerColor.color)
            drawClickableText(modifier = Modifier.weight(1f).withTestTag("closePositionButton"),
                          text = termProvider[PositionStrings.closePositionKey],
                          arrowVisibility = R.drawable.ic_close_position,
                          onClick = { onAction(PositionAction.ClosePosition) })
        }
        Divider(color = resolveTheme(MaterialTheme.colors).dividerColor.color)
    }
}
