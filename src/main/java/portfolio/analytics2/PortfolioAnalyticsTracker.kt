/*
 * Turns portfolio screen interactions into analytics calls along two routes. Most methods take the
 * session tracker current at call time and either chain category, action and label into an event,
 * or chain a screen name and numbered custom dimensions into a screen view. The article-tap and
 * position-screen methods instead hand an event name and a key-value map to the analytics module.
 * Several public methods only pass a fixed label to the shared holdings helper. Enum values are
 * mapped to labels with exhaustive when expressions, so a new enum constant will not compile until
 * it is given a label.
 */
package portfolio.analytics2

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.daily.ActiveType
import app.portfolio.model.PositionStatus
import app.portfolio.model.SortOption
import app.screens2.ScreenPathProvider
import app.util2.PairFactory
import user.UserState

class PortfolioAnalyticsTracker(
    private val trackingFactory: SessionProvider,
    private val screenNameBuilderProvider: ScreenPathProvider,
    private val analyticsModule: AnalyticsModule,
    private val userState: UserState
) {

    /**
     * Sends an event with category Portfolio, action Holdings and the given label, fetching the
     * tracker from the provider on every call rather than holding one.
     */
    private fun trackHoldings(label: String) {
        trackingFactory.current.setCategory("Portfolio")
            .setAction("Holdings").setLabel(label).sendEvent()
    }

    /**
     * Keeps only the first ten names, so twelve names yield ten joined by comma and space; an
     * empty list yields an empty string.
     */
    private fun joinPositionNames(positionsName: List<String>): String {
        return positionsName.take(10).joinToString(", ")
    }

    /**
     * Logged-in users get Yes when the count is positive and No when it is zero; logged-out users,
     * or a negative count, get an empty value.
     */
    private fun yesNoFor(itemsCount: Int): String {

        return if (userState.isLoggedIn() && itemsCount > 0) "Yes"
        else if (userState.isLoggedIn() && itemsCount == 0) "No"
        else ""
    }

    fun trackHoldingsView(viewOption: PositionStatus, positionsName: List<String>) {
        // The path has three segments, and the view option value gets its first character
        // uppercased, so a value such as open appears as Open.
        val path = screenNameBuilderProvider.getBuilder()
            .add("Portfolio List")
            .add("Holdings")
            .add(viewOption.value.replaceFirstChar(Char::uppercaseChar))
            .toString()
        // Dimension 3 records whether a logged-in user has any listed positions, and dimension 4
        // holds at most ten position names.
        val customDimension = hashMapOf<Int, String?>(
            PairFactory.create(3, yesNoFor(positionsName.size)),
            PairFactory.create(4, joinPositionNames(positionsName))
        )

        trackingFactory.current.setScreenName(path).setCustomDimensions(customDimension).sendScreenView()
    }

    fun trackChangeCurrency() {
        trackHoldings("Top Bar Menu - Change Currency")
    }

    fun trackCreateNewPortfolio() {
        trackHoldings("Top Bar Menu - Create New Portfolio")
    }

    fun trackSetDefaultPortfolio() {
        trackHoldings("Top Bar Menu - Set As Default Portfolio")
    }

    fun trackDeletePortfolio() {
        trackHoldings("Top Bar Menu - Delete Portfolio")
    }

    fun trackTickerTapped() {
        trackingFactory.current.setCategory("Portfolio")
            .setAction("Ticker Tapped").setLabel("Go to instrument screen")
            .sendEvent()
    }

    fun trackTopBarMenuTapped() {
        trackHoldings("Top Bar Menu - Tap On Menu")
    }


    fun trackHoldingsPositionTapped() {
        trackingFactory.current.setCategory("Portfolio")
            .setAction("Holdings").setLabel("Holdings Position Tapped")
            .sendEvent()
    }

    fun trackProArticleTapped(
        id: Long,
        position: Int,
        totalArticlesLoad: Int,
        proArticlesLoaded: Int
    ) {
        // Pairs five custom dimension descriptions with their values; position is sent one higher
        // than passed, so 0 is reported as 1.
        val params = mapOf(
            PairFactory.create(AnalyticsParam.CATEGORY.paramKey, "inv pro"),
            PairFactory.create(AnalyticsParam.ACTION.paramKey, ActionType.TAP.actionName),
            PairFactory.create(AnalyticsParam.EVENT_NAME.paramKey, "inv_pro_article_tapped"),
            PairFactory.create(AnalyticsParam.OBJECT.paramKey, "article preview"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey, "total bribevo article preview"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey, proArticlesLoaded),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey, "total news preview"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey, totalArticlesLoad),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey, "content id"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey, id),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4.paramKey, "content type"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_VALUE_4.paramKey, "news"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5.paramKey, "position"),
            PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_VALUE_5.paramKey, position + 1),
        )

        analyticsModule.sendEvent("inv_pro_article_tapped", params)
    }

    fun trackSortOption(sortOption: SortOption) {

        // Each sort option becomes the text that follows Sort - in the label.
        val sortOptionValue = when (sortOption) {
            SortOption.DEFAULT -> "Default"
            SortOption.PL_PERCENT_HL -> "P/L% (High to Low)"
            SortOption.PL_PERCENT_LH -> "P/L% (Low to High)"
            SortOption.PL_HL -> "P/L (High to Low)"
            SortOption.PL_LH -> "P/L (Low to High)"
            SortOption.ALPHABETICAL -> "Alphabetical"
        }

        trackingFactory.current.setCategory("Portfolio")
            .setAction("Holdings").setLabel("Sort - " + sortOptionValue)
            .sendEvent()

    }

    fun trackSwitchTab(switchType: ActiveType) {
        // Maps the active tab to the name appended to the label.
        val tabName = when (switchType) {
            ActiveType.DAILY -> "Daily"
            ActiveType.OPEN -> "Open"
        }
        trackingFactory.current.setCategory("Portfolio").setAction("Holdings")
            .setLabel(" Tab Tapped" + tabName).sendEvent()

    }

    fun trackViewOptionTapped(viewOption: PositionStatus) {
        // Maps the view option to the name appended to the label.
        val optionName = when (viewOption) {
            PositionStatus.SUMMARY -> "Open Positions Summary"
            PositionStatus.OPEN -> "Open Positions"
            PositionStatus.CLOSED -> "Closed Positions"
        }

        trackingFactory.current.setCategory("Portfolio")
            .setAction("Holdings").setLabel(" Tapped" + optionName)
            .sendEvent()
    }

    fun trackPositionScreenView(positionId: Long) {
        // The screen key embeds the position id, so id 42 gives holdings|holding:42, and the same
        // id is also sent as item_id.
        analyticsModule.sendEvent(
            "screen_view", mapOf(
                PairFactory.create("screen_key", "holdings|holding:$positionId"),
                PairFactory.create("item_id", positionId),
                PairFactory.create("item_type", "holding"),
            )
        )
    }
}
