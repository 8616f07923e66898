/*
 * Lays out a loaded author profile as one top-aligned column: the author section, an optional
 * hairline divider, a tab row, a swipeable pager and a closing link. The tab row and the pager get
 * the same tabs and selected index from the data. The selection therefore lives in the data and
 * changes only through the actions both send back via onAction.
 */
package app.widget3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import author.profile.AuthorProfileAction
import author.profile.AuthorProfileData
import app.ui.modifiers.testTag
import app.theme.appColors
import app.content.TermResolver
import app.analysis.ui.AuthorSection
import org.koin.compose.koinInject

/**
 * termProvider defaults to the instance Koin resolves, so callers pass only data and onAction; the
 * author section, pager and link share that one instance.
 */
@Composable
fun AuthorProfileContent(
    data: AuthorProfileData,
    onAction: (AuthorProfileAction) -> Unit,
    termProvider: TermResolver = koinInject(),
) {
    Column(
        modifier = Modifier.testTag("authorProfileContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AuthorSection(
            data = data.info,
            termProvider = termProvider,
            onAction = onAction,
        )
        // The half-dp divider is drawn only under a light Material palette; with a dark palette
        // the author section meets the tab row directly.
        if (MaterialTheme.colors.isLight) {
            Divider(
                color = MaterialTheme.colors.appColors.neutralColor.tertiary,
                thickness = 0.5.dp,
            )
        }
        TabRow(
            tabs = data.tabs,
            selectedTabIndex = data.selectedTabIndex,
            onAction = onAction,
        )
        Pager(
            tabs = data.tabs,
            selectedTabIndex = data.selectedTabIndex,
            termProvider = termProvider,
            onAction = onAction,
        )
        ActionLink(
            url = data.showWebPage,
            onAction = onAction,
            termProvider = termProvider,
        )
    }
}
