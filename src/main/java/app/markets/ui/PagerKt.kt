/*
 * Shows one page per markets tab in a horizontal pager and keeps the pager and the tab selection
 * in `MarketsState` in step both ways. A swipe changes the current page, which is reported as
 * `MarketsAction.TabChanged`. A selection changed elsewhere moves `selectedIndex`, which scrolls
 * the pager to that page. Page order and count follow `state.tabs`, and each page's content is
 * chosen from its tab's `IndicesTab` value.
 */
package app.markets.ui

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.selrinex.MarketTabsPromo
import app.markets2.MarketRanking
import app.markets.cryptocurrency.Cryptocurrency
import app.stocks.ui.Stocks
import app.ui.modifiers.testTag as automationTag
import bonds.Bonds
import commodities.ui.Commodities
import etfs.ui.Etfs
import feature.markets.popular.Popular
import funds.Funds
import app.indices.ui.IndicesScreen.Indices
import app.belvavo.BelvaVo
import markets.IndicesTab
import markets.MarketsAction
import markets.MarketsState
import markets.currencies.ui.Currencies

@Composable
internal fun Pager(
    state: MarketsState,
    onAction: (MarketsAction) -> Unit,
) {
    // Position of the first tab flagged as selected; `indexOfFirst` gives -1 when no tab is
    // flagged.
    val selectedIndex = state.tabs.indexOfFirst { it.isSelected }
    val pagerState = rememberPagerState(
        initialPage = selectedIndex,
        initialPageOffsetFraction = 0f,
    ) {
        // Read when the pager asks for it, so the page count follows the current number of tabs.
        state.pageCount
    }

    // Restarts each time the visible page changes, including on first composition, so the tab
    // under the new page is sent back as the selected tab.
    LaunchedEffect(pagerState.currentPage) {
        onAction(MarketsAction.TabChanged(state.tabs[pagerState.currentPage].tab))
    }

    // Restarts only when the selected index changes. For example, a tab click that moves it from 0
    // to 3 jumps the pager straight to page 3 with no animation.
    LaunchedEffect(selectedIndex) { pagerState.scrollToPage(selectedIndex) }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.automationTag("marketsInstrumentList")
    ) { index ->
        val isSelected = pagerState.currentPage == index

        when (state.tabs[index].tab) {
            IndicesTab.INDICES -> Indices(
                isSelected
            )

            IndicesTab.INDICES_FUTURES -> BelvaVo(
                isSelected
            )

            // The ranking type is passed only when `marketsSection` is a
            // `MarketRanking.RankingType`; otherwise the safe cast yields null.
            IndicesTab.STOCKS -> Stocks(
                rankingType = state.marketsSection as? MarketRanking.RankingType,
                refreshOnResume = isSelected,
            )

            IndicesTab.COMMODITIES -> Commodities(
                isSelected
            )

            IndicesTab.CURRENCIES -> Currencies(
                isSelected
            )

            IndicesTab.CRYPTOCURRENCY -> Cryptocurrency(
                isSelected
            )

            IndicesTab.BONDS -> Bonds(
                isSelected
            )

            IndicesTab.ETFS -> Etfs(
                isSelected
            )

            IndicesTab.FUNDS -> Funds(
                isSelected
            )

            IndicesTab.POPULAR -> Popular(
                isSelected
            )

            IndicesTab.PRO_PICKS -> MarketTabsPromo(
                isSelected
            )
        }
    }
}

private val MarketsState.pageCount
    get() = tabs.size
