/*
 * Renders an author profile's articles tab with pull-to-refresh. An empty article list shows the
 * no-data message, and otherwise the article tabs are shown. Pulling sends
 * RefreshArticlesRequested through onAction. The indicator is drawn last, so it sits over the
 * content at the top centre.
 */
package app.terminal.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import author.profile.AuthorProfileAction
import author.profile.ProfileSection

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun renderTab(
    tab: ProfileSection.ArticlesSection,
    termProvider: TermResolver,
    onAction: (AuthorProfileAction) -> Unit,
) {
    // Both this state and the indicator read tab.isRefreshing; onRefresh only sends the action,
    // so the spinner stays until the tab state reports refreshing done.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = tab.isRefreshing,
        onRefresh = {
            onAction(
                AuthorProfileAction.RefreshArticlesRequested,
            )
        },
    )

    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // Only the list size picks the branch, so a refresh still running with no articles keeps
        // showing the no-data message.
        if (tab.articles.isEmpty()) {
            drawTermInfo(termProvider)
        } else {
            ArticleTabs(tab ,onAction)
        }
        // Shares the state object with the pullRefresh modifier, so its position follows the drag
        // distance.
        PullRefreshIndicator(
            refreshing = tab.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = app.theme.AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.surface,
            contentColor = app.theme.AppPalettes.resolveTheme(MaterialTheme.colors).iconColor.accent,
        )
    }
}
