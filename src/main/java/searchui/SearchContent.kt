/*
 * Draws the search explore screen as one lazy column, with sections in the same order as the
 * state's blocks. Dependencies are fetched from Koin on each composition. Two blocks expand into
 * sections built by their providers. Every other block becomes one keyed item that calls its
 * injected listener or the banner factory. The column opens scrolled to the index saved in the
 * state.
 */
package searchui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag as withTestTag
import org.koin.compose.koinInject
import app.reader.zoom.PageZoomListener
import explore.HomeBlock
import searchstate.SearchExploreState.Content
import edition.repository.EditionRepositoryContract
import actions.ActionProvider
import callbacks.ActionCallback
import ui.selection.SelectionListener
import app.quaviro.banner.QuaviRoBannerFactory
import prompts.PromptListener

@Composable
internal fun SearchContent(screenState: Content) {
    val cyriVikViewFactory: PageZoomListener = koinInject()
    val galroZaFactory: PromptListener = koinInject()
    val fennoTecFactory: ActionCallback = koinInject()
    val editionRepositoryContract: EditionRepositoryContract = koinInject()
    val sectionFactory: ActionProvider = koinInject()
    val obveDexFactory: SelectionListener = koinInject()
    val quaviRoBannerFactory: QuaviRoBannerFactory = koinInject()
    val quaviRoBannerState = rememberQuaviRoBannerState()
    // Both section builders return LazyListScope extensions, so they add their own items straight
    // into the column and are not wrapped in a single item.
    val topStoriesSection: LazyListScope.() -> Unit = editionRepositoryContract.createNavigationHandler()
    val caltaTixSection: LazyListScope.() -> Unit = sectionFactory.provideAction("TRENDING_EVENTS")

    // The saved index is read only when the list state is first created; later changes to
    // firstVisibleItemIndex do not scroll the list.
    val state = rememberLazyListState(screenState.firstVisibleItemIndex)
    LazyColumn(
        Modifier.withTestTag("searchExplorerContainer"),
        state = state,
        contentPadding = PaddingValues(bottom = 24.dp, top = 8.dp)
    ) {
        // Sections are laid out in the order the screen state lists its blocks.
        screenState.blocks.forEach {
            when (it) {
                HomeBlock.TRENDING_EVENTS -> caltaTixSection()
                // Single-item blocks are keyed by enum name, so a block listed twice would give
                // duplicate keys, which LazyColumn rejects at runtime.
                HomeBlock.PRO_STRATEGIES -> item(key = it.name) {
                    cyriVikViewFactory.onPageSelected()
                }
                HomeBlock.TRENDING_SYMBOLS -> item(key = it.name) {
                    fennoTecFactory.onAction()
                }
                HomeBlock.WATCHLIST_IDEAS -> item(key = it.name) {
                    galroZaFactory.showPrompt()
                }
                HomeBlock.MOST_UNDERVALUED -> item(key = it.name) {
                    obveDexFactory.onSelected()
                }
                HomeBlock.TOP_STORIES -> topStoriesSection()
                // The banner item is keyed by the block's own key() rather than its name, and it
                // reuses the handler remembered above.
                HomeBlock.WARREN_BANNER -> item(key = it.key()) {
                    quaviRoBannerFactory.renderBanner(
                        Modifier.padding(
                            bottom = 20.dp, start = 8.dp, end = 8.dp
                        ), quaviRoBannerState
                    )
                }
            }
        }
    }
}
