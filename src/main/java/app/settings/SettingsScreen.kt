/*
 * Builds the widget settings screen as a scaffold with a top bar and a body chosen by
 * WatchlistSettingsState. Visible strings come from getTerm by key, so the caller supplies the
 * translations. Every interaction leaves as a SettingsAction through onAction. The screen emits
 * Close and Reload itself, and the child views receive onAction for their own actions. Theme
 * colours are resolved from MaterialTheme.colors at each use rather than held once, so each
 * element reads the current palette.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import app.settings.actions.SettingsAction
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui4.showErrorToast
import com.quaterex.investing.R
import app.widget.model.WatchlistSettingsState

@Composable
public fun renderSettingsScreen(
    screenState: WatchlistSettingsState,
    getTerm: (String) -> String,
    onAction: (SettingsAction) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tapping the close icon sends SettingsAction.Close, and the caller
                        // decides what closing does. The tint replaces the drawable's own colour
                        // with the theme's primary icon colour.
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .padding(vertical = 10.dp)
                                    .clickable { onAction(SettingsAction.Close) },
                            colorFilter = ColorFilter.tint(resolveTheme(MaterialTheme.colors).iconColor.primary),
                        )
                        // This fixed 10dp gap separates the close icon from the title.
                        Spacer(modifier = Modifier.width(10.dp))

                        // The title is looked up under the key "Widget_Settings" and drawn in the
                        // primary text colour with the bold heading style.
                        Text(
                            text = getTerm("Widget_Settings"),
                            color = resolveTheme(MaterialTheme.colors).textColor.primary,
                            style = AppTypography.H17Bold.style,
                        )
                    }
                },
                backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.toolbar,
            )
        },
        content = {
            Column(
                modifier =
                    Modifier.fillMaxSize().background(
                        color =
                            resolveTheme(
                                MaterialTheme.colors,
                            ).backgroundColor.primary,
                    ),
            ) {
                // Each state maps to exactly one body. Loading shows SeparatorItem. Error shows
                // the error view, whose retry sends SettingsAction.Reload. Guest renders
                // WatchlistSettings with only getTerm and onAction, so it receives no items.
                // Loaded passes the item list and forwards isPreMarketEnabled as showQuotes. A new
                // state shows a new body only once it gets a branch here.
                when (screenState) {
                    is WatchlistSettingsState.Loading -> SeparatorItem()

                    is WatchlistSettingsState.Error -> showErrorToast(
                        modifier = Modifier.fillMaxSize(),
                        getTerm = getTerm,
                        onRetry = { onAction(SettingsAction.Reload) },
                    )

                    is WatchlistSettingsState.Guest -> WatchlistSettings(getTerm, onAction)

                    is WatchlistSettingsState.Loaded -> WatchlistSettingsSection(
                        settingsItems = screenState.settingItems,
                        showQuotes = screenState.isPreMarketEnabled,
                        getTerm = getTerm,
                        onAction = onAction,
                    )
                }
            }
        },
    )
}
