/*
 * Builds the 36dp time-frame header row from a Loaded technical state. It shows one equal-weight
 * option per main-UI time frame and, only when extra frames exist, a narrower chooser button plus
 * the dialog that lists them. Each click becomes a TimeFrameAction passed to onAction, and the
 * dialog's open flag is read from the state, so opening and closing go through the caller.
 */
package timefilter

import timeframe.action.TimeFrameAction
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tables.ui.TableViewTypeDialog
import app.technical3.TechnicalState
import app.content.Term
import app.content.TermResolver
import app.ui.modifiers.testTag as withTestTag

@Composable
internal fun TimeFrameSelector(
    uiState: TechnicalState.Loaded,
    termProvider: TermResolver,
    onAction: (TimeFrameAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(36.dp)
            .withTestTag("headerButtonSelection"),
        verticalAlignment = Alignment.Top
    ) {
        uiState.timeFramesForMainUi.forEachIndexed { index, timeFrameTextId ->
            val timeFrameName = termProvider.resolve(Term("Technical_${timeFrameTextId}_text"))
            OptionButton(
                text = timeFrameName,
                selected = timeFrameTextId == uiState.activeTimeFrame,
                modifier = Modifier.weight(1F),
                onClick = { onAction(TimeFrameAction.SelectTableType(timeFrameTextId)) }
            )

            // Gaps go only between options. With three frames, indices 0 and 1 get a gap and index
            // 2 does not, so the chooser's own spacer is not doubled.
            if (index < uiState.timeFramesForMainUi.lastIndex) {
                Spacer(modifier = Modifier.width(1.dp))
            }
        }

        if (uiState.timeFramesForDialog.isNotEmpty()) {
            Spacer(modifier = Modifier.width(1.dp))

            // Each option has weight 1 and the chooser 0.4, so with three options the chooser gets
            // 0.4/3.4 of the width left after the spacers.
            TimeChooserButton(
                modifier = Modifier.weight(.4F),
                onClick = { onAction(TimeFrameAction.OpenTimeFrameDialog) }
            )

            // The dialog gets the open flag, its frame list and the active frame. Its callbacks
            // forward a picked frame as SelectTimeInDialog and a close as CloseTimeFrameDialog.
            TableViewTypeDialog.Dialog(
                uiState.isTimeChooserDialogOpen,
                termProvider,
                uiState.timeFramesForDialog,
                uiState.activeTimeFrame,
                { onAction(TimeFrameAction.SelectTimeInDialog(it)) },
                { onAction(TimeFrameAction.CloseTimeFrameDialog) }
            )
        }
    }
}
