/*
 * Shows one page per profile section in a horizontal pager. Two effects keep its current page in
 * step with the selected tab index held by the caller, one in each direction.
 */
package app.widget3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import author.profile.AuthorProfileAction
import author.profile.ProfileSection
import app.terminal.ui4.renderTab
import app.tabs3.TabContent
import app.content.TermResolver
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Pager(
    tabs: ImmutableList<ProfileSection>,
    selectedTabIndex: Int,
    termProvider: TermResolver,
    onAction: (AuthorProfileAction) -> Unit,
) {
    // initialPage is used only when the state is first remembered; later changes of
    // selectedTabIndex reach the pager only through the second effect.
    val pagerState = rememberPagerState(
        initialPage = selectedTabIndex,
    ) { tabs.size }

    // Runs on first composition and on every change of currentPage, reporting TabChanged upward so
    // a swipe moves the index that TabRow reads.
    LaunchedEffect(pagerState.currentPage) {
        onAction(AuthorProfileAction.TabChanged(pagerState.currentPage))
    }

    LaunchedEffect(selectedTabIndex) {
        pagerState.scrollToPage(selectedTabIndex)
    }

    // Each page's content is picked by the section's subtype; tabs[page] depends on the page count
    // staying equal to tabs.size.
    HorizontalPager(
        state = pagerState,
    ) { page ->
        when (val section = tabs[page]) {
            is ProfileSection.BioSection -> TabContent.showTab(
                tab = section,
                termProvider = termProvider,
                onAction = onAction,
            )

            is ProfileSection.ArticlesSection -> renderTab(
                tab = section,
                termProvider = termProvider,
                onAction = onAction,
            )
        }
    }
}
