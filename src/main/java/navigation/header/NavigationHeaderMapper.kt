/*
 * Maps optional navigation data to a HeaderState, replacing null data or null fields with
 * defaults, and gets the title text through the injected TermResolver.
 */
package navigation.header

import app.content.TermResolver
import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel
import portfolio.strings.PortfolioStrings
import ui.state.HeaderState
import ui.state.PortfolioType

class NavigationHeaderMapper(
    private val termProvider: TermResolver
) {
    fun toHeaderState(navigationData: NavigationDataModel?): HeaderState {
        // Null data counts as not single-choice.
        val isSingleChoice = navigationData?.isSingleChoice == true
        val title = resolveTitle(navigationData)
        val selectedTab = navigationData?.type ?: NavigationDefaults.defaultTab
        val origin = navigationData?.origin ?: ""

        return HeaderState(
            selectedTab = selectedTab,
            isSingleChoice = isSingleChoice,
            title = title,
            origin = origin
        )
    }

    private fun resolveTitle(navigationData: NavigationDataModel?): String {
        return when {
            // Order matters here. Multi-choice data always gets the generic portfolio type title,
            // whatever its type, and only single-choice or null data reaches the type checks. For
            // example, HOLDINGS with isSingleChoice false resolves portfolioTypeText, while with
            // true it resolves newHoldingsText.
            navigationData != null && !navigationData.isSingleChoice ->
                termProvider.resolve(PortfolioStrings.portfolioTypeText)

            navigationData?.type == PortfolioType.WATCHLIST ->
                termProvider.resolve(PortfolioStrings.newWatchlistText)

            navigationData?.type == PortfolioType.HOLDINGS ->
                termProvider.resolve(PortfolioStrings.newHoldingsText)

            else ->
                termProvider.resolve(PortfolioStrings.portfolioTypeText)
        }
    }
}
