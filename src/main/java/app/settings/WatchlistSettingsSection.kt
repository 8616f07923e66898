/*
 * Lays out the watchlist widget settings screen: a scrolling list with an uppercase header, one
 * row per settings item and the show-quotes toggle, plus a save button fixed below it. Every child
 * reports user input through the same onAction, and the save button sends
 * SettingsAction.ApplySettings.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.actions.SettingsAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.widget.model.WatchlistWidgetSettingsItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun WatchlistSettingsSection(
    settingsItems: ImmutableList<WatchlistWidgetSettingsItem>,
    showQuotes: Boolean,
    getTerm: (String) -> String,
    onAction: (SettingsAction) -> Unit
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .testTag("watchlistSettingsContainer"),
  ) {
    // Scrollable settings take the remaining height above the save button
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(
          start = 6.dp,
          bottom = 16.dp,
        )
        .weight(1f),
    ) {
      // uppercase() uses the invariant locale, so the header's casing does not change with the
      // device language.
      Text(
        getTerm("select_watchlist").uppercase(),
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 16.dp),
        style = AppTypography.C10Med.value,
        color = MaterialTheme.colors.appColors.textColor.tertiary,
      )
      // Items render in list order; an empty list leaves just the header, spacer and toggle.
      settingsItems.forEach { settingsItem ->
        renderSettingsItem(
          settingsItem,
          onAction,
        )
      }
      Spacer(modifier = Modifier.height(20.dp))
      ShowQuotesToggle(
        getTerm,
        onAction,
        showQuotes,
      )
    }
    // Because it sits outside the scrolling column, the button stays visible at the bottom however
    // long the list grows.
    PositiveButton(getTerm("save1")) {
      onAction(
        SettingsAction.ApplySettings,
      )
    }
  }
}
