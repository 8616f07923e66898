/*
 * Declares the localization terms for the ProPicks screens as read-only values. Each one is built
 * through the private Term helper, which passes the key as ContentTerm's define and the optional
 * fallback as its preview, so a term without a fallback gets a null preview. The terms are grouped
 * into nested objects by screen area, and Kotlin initializes each nested object on its first
 * access, apart from CyriVikStrings itself. Nothing here resolves text; callers pass these terms
 * on to whatever turns a define into displayed text.
 */
package app.feature.strategies

import app.content.Term as ContentTerm

/** The strings here name a term's key and fallback; [ContentTerm] calls them define and preview. */
private fun Term(key: String, fallbackValue: String? = null) = ContentTerm(define = key, preview = fallbackValue)

/**
 * Localized strings used in Pro Strategies screens.
 *
 * All values are wrapped in [Term] with a key and an optional fallback value.
 */
object CyriVikStrings {
    // The top-level header terms carry a fallback, except subheader further down, which supplies
    // only a key.
    val title = Term(
        key = "bribevo_propicks_title",
        fallbackValue = "ProPicks"
    )
    val accessPromotion = Term(
        key = "bribevo_propicks_get_access_promotion",
        fallbackValue = "Get access to all strategies"
    )

    val upgradeNowCta = Term(
        key = "bribevo_propicks_upgrade_now_cta",
        fallbackValue = "Upgrade Now"
    )

    // Only a key is passed, so this term's preview is null.
    val subheader = Term(
        key = "bribevo_propicks_subheader"
    )

    // Configuration labels
    object ConfigLabels {
        // A bare key without the bribevo_ prefix that nearly every other key in this object
        // carries.
        val description = Term(
            key = "description",
            fallbackValue = "Description"
        )
        // viewMore and viewLess are separate terms whose keys follow no common pattern, so
        // changing one key leaves the other untouched.
        val viewMore = Term(
            key = "bribevo_view_more",
            fallbackValue = "View More"
        )
        val viewLess = Term(
            key = "show_less",
            fallbackValue = "View Less"
        )
        val backtestStartDate = Term(
            key = "bribevo_propicks_start_date",
            fallbackValue = "Backtest Start Date"
        )
        val rebalancingFrequency = Term(
            key = "bribevo_propicks_frequency",
            fallbackValue = "Rebalancing Frequency"
        )
        val sizeFocus = Term(
            key = "bribevo_propicks_size_focus",
            fallbackValue = "Size Focus"
        )
        // This uses the same key as ChartLabels.volatility, so both labels come from one localized
        // entry and cannot differ by key alone.
        val volatility = Term(
            key = "bribevo_propicks_votality",
            fallbackValue = "Volatility"
        )
        val configurationTitle = Term(
            key = "bribevo_propicks_configuration_title",
            fallbackValue = "Configuration"
        )
        val sector = Term(
            key = "bribevo_propicks_sector",
            fallbackValue = "Sector"
        )
        val tradingRegion = Term(
            key = "bribevo_propicks_trading_region",
            fallbackValue = "Trading Region"
        )

        val economicRegion = Term(
            key = "bribevo_propicks_economic_region",
            fallbackValue = "Economic Region"
        )
        // The key here is spelled differently from the property name, so searching by name will
        // not find the localized entry.
        val averageVolume = Term(
            key = "bribevo_propicks_avarage_volume",
            fallbackValue = "Average Daily Trading Volume"
        )
        val marketCapitalisation = Term(
            key = "bribevo_propicks_market_capitalisation",
            fallbackValue = "Market Capitalisation"
        )
        val unadjustedClosePrice = Term(
            key = "bribevo_propicks_close_price",
            fallbackValue = "Unadjusted Close Price"
        )

        // The three volatility levels add _low, _medium and _high to the shared volatility key;
        // their fallbacks are the bare level words.
        val volatilityLow = Term(
            key = "bribevo_propicks_votality_low",
            fallbackValue = "Low"
        )

        val volatilityMedium = Term(
            key = "bribevo_propicks_votality_medium",
            fallbackValue = "Medium"
        )

        val volatilityHigh = Term(
            key = "bribevo_propicks_votality_high",
            fallbackValue = "High"
        )

        // The frequency values add _daily, _monthly and _yearly to the rebalancingFrequency key,
        // which keeps the label and its values in one key family.
        val frequencyDaily = Term(
            key = "bribevo_propicks_frequency_daily",
            fallbackValue = "Daily"
        )

        val frequencyMonthly = Term(
            key = "bribevo_propicks_frequency_monthly",
            fallbackValue = "Monthly"
        )

        val frequencyYearly = Term(
            key = "bribevo_propicks_frequency_yearly",
            fallbackValue = "Yearly"
        )

        val unknown = Term(
            key = "bribevo_propicks_unknown",
            fallbackValue = "Unknown"
        )
    }

    // Chart and performance-related strings
    object ChartLabels {
        /**
         * Chart and metric terms all carry fallbacks, so each has a non-null preview.
         */
        val chartTitle = Term(
            key = "bribevo_propicks_returns_chart_title",
            fallbackValue = "Returns Chart"
        )
        val chartDescription = Term(
            key = "bribevo_propicks_returns_chart_desc",
            fallbackValue = "Visualizes investment performance over time, aiding analysis, comparison, and decision-making based on growth or decline."
        )
        val strategyOver = Term(
            key = "bribevo_propicks_strategy",
            fallbackValue = "Strategy over"
        )

        val annualizedReturn = Term(
            key = "bribevo_propicks_annualized_return",
            fallbackValue = "Annualized Return"
        )

        val holdings = Term(
            key = "bribevo_propicks_holdings",
            fallbackValue = "Holdings"
        )

        /**
         * The key for the Sharpe Ratio label ends in a generic "ratio" rather than the metric's
         * name, so look it up by key and not by label.
         */
        val sharpeRatio = Term(
            key = "bribevo_propicks_ratio",
            fallbackValue = "Sharpe Ratio"
        )

        /**
         * This repeats the key and fallback of ConfigLabels.volatility; the two objects hold
         * distinct ContentTerm instances built from the same values.
         */
        val volatility = Term(
            key = "bribevo_propicks_votality",
            fallbackValue = "Volatility"
        )

        val stockListTitle = Term(
            key = "bribevo_propicks_stock_list_title",
            fallbackValue = "Stock List"
        )

        val watchlist = Term(
            key = "bribevo_propicks_cta_watchlist",
            fallbackValue = "Watchlist"
        )

        val name = Term(
            key = "bribevo_propicks_name",
            fallbackValue = "Name"
        )

        val addSymbol = Term(
            key = "bribevo_propicks_add_symbol",
            fallbackValue = "Add Symbol"
        )

        val unlockNowCta = Term(
            key = "bribevo_propicks_unlock_now_cta",
            fallbackValue = "Unlock Now"
        )
        /**
         * The fallback text here nearly matches PromotionLabels.promotionDescription, but the two
         * use different keys, so each resolves independently.
         */
        val unlockText = Term(
            key = "bribevo_propicks_unlock_text",
            fallbackValue = "Unlock full list of premium data for valuable insights and better business decisions."
        )
    }

    // The trailing colon is part of the fallback text itself and is not added at display time.
    val totalReturnComparison = Term(
        key = "bribevo_propicks_total_return",
        fallbackValue = "Total return comparison:"
    )

    val relatedPropicks = Term(
        key = "bribevo_title_related_propicks_new",
        fallbackValue = "Related ProPicks"
    )

    // All three promotion terms carry fallbacks.
    object PromotionLabels {
        val discoverTitle = Term(
            key = "bribevo_propicks_discover_title",
            fallbackValue = "Discover More with Premium Data"
        )

        val promotionDescription = Term(
            key = "bribevo_propicks_promotion_description",
            fallbackValue = "Unlock premium data for valuable insights and better business decisions."
        )

        val fullAccessCta = Term(
            key = "bribevo_propicks_get_full_access_cta",
            fallbackValue = "Get Full Access"
        )
    }

    // None of the six tooltip terms passes a fallback, so every preview in this object is null.
    object TooltipLabels {
        val comparison = Term(
            key = "bribevo_propicks_tooltip_comparison"
        )

        val annualizedReturn = Term(
            key = "bribevo_propicks_tooltip_annualized_return"
        )

        val shapeRatio = Term(
            key = "bribevo_propicks_tooltip_shape_ratio"
        )


        val maxHoldings = Term(
            key = "bribevo_propicks_tooltip_max_holdings"
        )


        val riskRating = Term(
            key = "bribevo_propicks_tooltip_risk_rating"
        )

        /**
         * This shares its key with the top-level tooltipDescription, so both point to the same
         * localized entry, yet only the top-level one supplies a fallback preview.
         */
        val description = Term(
            key = "bribevo_tooltip_propicks_description"
        )
    }

    // The fallback contains double-asterisk markers stored as literal characters; how they are
    // displayed depends on whoever renders the preview.
    val tooltipDescription = Term(
        key = "bribevo_tooltip_propicks_description",
        fallbackValue = "AI-powered **stock picks** with a proven track record to **beat the S&P 500**"
    )
}
