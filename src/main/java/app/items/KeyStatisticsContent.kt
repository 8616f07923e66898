/*
 * Builds the key statistics header row for a loaded instrument list, with a title, the info
 * tooltip and an edit button. It holds no state: tooltip visibility and button text come from
 * screenState, labels come from textProvider by key, and every interaction goes out as an
 * InstrumentAction through onAction.
 */
package app.items

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keystatistics.model.InstrumentAction
import app.keystatistics.model.InstrumentListState
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun KeyStatisticsContent(
  screenState: InstrumentListState.Loaded,
  onAction: (InstrumentAction) -> Unit,
  textProvider: (String) -> String
) {
  Row(
      modifier =
        Modifier.fillMaxWidth()
          .padding(
            start = 16.dp,
          ),
      verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = textProvider("key_statistics"),
      modifier = Modifier.testTag("ksHeaderTitle"),
      color = MaterialTheme.colors.appColors.textColor.regular,
      style = AppTypography.H17Bold.style
    )
    Spacer(modifier = Modifier.width(8.dp))
    // The tooltip reuses the header's key_statistics label as its title.
    KeyStatisticsTooltip(
      visible = screenState.isTooltipVisible,
      tooltipTitle = textProvider("key_statistics"),
      tooltipText = textProvider("key_statistics_tooltip"),
      onAction = onAction
    )
    // The weighted spacer takes all remaining width, which pushes the edit button to the row's
    // end; the row has only start padding.
    Spacer(modifier = Modifier.weight(1f))
    TextButton(
      onClick = {
        onAction(InstrumentAction.OpenSettings)
      },
      modifier = Modifier.testTag("ksEditButton"),
    ){
      // editButtonText is uppercased here, so the state may supply it in any case.
      Text(
        text = screenState.editButtonText.uppercase(),
        color = MaterialTheme.colors.appColors.accent.primary,
        style = AppTypography.C12Med.style
      )
    }
  }
}
