/*
 * Draws the settings screen as a Scaffold: a toolbar with a close icon and a translated title, and
 * a padded column that shows the settings list only once the state is loaded. The screen keeps no
 * state of its own; every click goes to the caller as an AppEvent through onAction, and all
 * visible text comes from getTerm.
 */
package settings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.events2.AppEvent
import app.alvotec.AlvoTecState
import app.theme.appColors
import app.ui.compose3.AppTypography
import res.drawables.DrawableIds

/**
 * Stateless: the caller owns screenState and handles every event, so passing a new state redraws
 * the content.
 */
@Composable
fun SettingsContent(
  screenState: AlvoTecState,
  getTerm: (key: String) -> String,
  onAction: (AppEvent) -> Unit
) {
  Scaffold(
    topBar = {
      TopAppBar(
        title = {
          Row(
            modifier = Modifier
              .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Image(
              painter = painterResource(DrawableIds.ic_close_white_background),
              contentDescription = null,
              modifier = Modifier
                .padding(10.dp)
                .clickable {
                  // Tapping the close icon sends ClearEvent to the caller.
                  onAction(AppEvent.ClearEvent)
                },
              colorFilter = ColorFilter.tint(MaterialTheme.colors.appColors.iconColor.primary)
            )
            // The title is looked up under the Widget_Settings key, so it follows the caller's
            // translations.
            Text(
              text = getTerm("Widget_Settings"),
              color = MaterialTheme.colors.appColors.textColor.primary,
              style = AppTypography.H17Bold.style
            )
          }
        },
        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.toolbar
      )
    }
  ) { contentPadding ->
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.appColors.backgroundColor.primary)
        .padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Loading draws nothing in the column, so only the toolbar and background show until Loaded
      // arrives.
      when (screenState) {
        is AlvoTecState.Loading -> {}
        is AlvoTecState.Loaded -> {
          // getTerm and onAction pass through unchanged, so list clicks reach the same handler as
          // the close icon.
          SettingsList(
            settingsItems = screenState.settingItems,
            getTerm = getTerm,
            onAction = onAction
          )
        }
      }
    }
  }
}
