/*
 * Holds one instrument's quote, display texts, exchange details and flags as a single immutable
 * record with no behaviour of its own. Every field is a constructor property without a default, so
 * each construction must supply all of them. Changes are made by building a new instance, usually
 * through the generated copy.
 */
package app.database.entity

/**
 * Being a data class, equals, hashCode, toString, copy and the componentN functions all cover
 * every property. Two instances that differ only in lastTimestamp or bearish therefore compare
 * unequal. Most values, including numeric-looking ones such as last, decimalPrecision and
 * pointValueNum, are nullable Strings that callers must parse and null-check themselves. Only id,
 * the Boolean flags, the Int counters and the Long times are non-null. Many neighbouring
 * parameters share the type String?, so positional calls can swap them silently, and named
 * arguments avoid that.
 */
data class InstrumentEntity(
    val id: Long,
    // Basic price data
    val last: String?,
    val change: String?,
    val changePercent: String?,
    val extendedPrice: String?,
    val extendedChange: String?,
    val extendedChangePercent: String?,
    val extendedShownDatetime: String?,
    val extendedShownUnixTime: String?,
    val extendedHoursShowData: String?,
    val pairChangeColor: String?,
    val extendedChangeColor: String?,
    val localizedLastStepArrow: String?,
    val extendedLocalizedLastStepArrow: String?,
    val exchangeIsOpen: Boolean,
    val lastTimestamp: Long,
    // Pair metadata
    val bondPriceRange: String?,
    val technicalSummaryText: String?,
    val exchangeId: String?,
    val currencyIn: String?,
    val currencySym: String?,
    // Pair basic info
    val pairSymbol: String?,
    val pairName: String?,
    val pairNameBase: String?,
    // Pair display texts
    val pairTableRowMainText: String?,
    val pairInnerPageHeaderText: String?,
    val pairTableRowMainSubtext: String?,
    val pairInnerPageHeaderSubtext: String?,
    val zmqIsOpen : String?,
    val pairInnerPageQuoteSubtext: String?,
    // Flags
    val isCfd: Boolean,
    val pairInnerPageHeaderSubtextIsDropdown: Boolean,
    // Point value group
    val pointValue: String?,
    val pointValueNum: String?,
    val pointValueCur: String?,
    val pairType: String?,
    val internalPairTypeCode: String?,
    val instrumentType: String?,
    val chartDefaultTimeframe: String?,
    // Exchange info
    val exchangeName: String?,
    val exchangeFlag: String?,
    val exchangeFlagCi: String?,
    val decimalPrecision: String?,
    val searchMainText: String?,
    val searchMainSubtext: String?,
    val searchMainLongtext: String?,
    val pairAiUrl: String?,
    val pairAiUrlCid: String?,
    val pairAiOverview: String?,
    val pairAiNews: String?,
    val pairAiAnalysis: String?,
    val pairAiTechnical: String?,
    val pairAiComments: String?,
    val pairAiChart: String?,
    val pairAiEarning: String?,

    val expT: String?,
    val dfpSectionInstrument: String?,
    val langId: String?,
    val earningAlert: String?,
    val chartTfs: String?,
    val rfReportingCurrency: String?,
    val dfpSection: String?,
    val chartTimeframes: String?,
    val instrumentScreens: String?,
    val instrumentScreensValdaTo: String?,
    val isHeader: Boolean,
    val headerText: String?,
    val headerType: Int,
    val isEnterable: Boolean,
    val relatedType: String?,
    val sectionOrder: Int,
    val isEmpty: Boolean,
    val isIndexInstrument: Boolean,
    val bearish: Int,
    val bullish: Int,
    val earningsNotificationLastDismissed: Long,
    val firebaseAnalyticsSection: String?,
    val premarketData: String?
)
