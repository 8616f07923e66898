/*
 * Holds the attributes of one watchlist pair as Gson reads them from JSON. Each property is bound
 * to its wire key through SerializedName, so the Kotlin names can differ from the snake_case and
 * mixed-case keys. Nothing here computes or validates; values pass through as read. Only the data
 * class's generated equals, hashCode, copy and componentN functions, plus the hand-written
 * toString, act on them.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

/**
 * Every scalar property is nullable, so an absent or JSON-null key reads as null, while the four
 * list properties are declared non-null. Numeric-looking values such as decimalPrecision,
 * pointValue, pointValueNum and eqMarketCap are typed String, so callers doing arithmetic must
 * parse them and handle failures. The toString below replaces the generated one and prints every
 * property in constructor order, labelling pairId and exchangeId as pairID and exchangeID. Adding
 * a property therefore means editing both the constructor and that string.
 */
data class WatchlistPairAttributesResponse2(
    @SerializedName("pair_ID")
    val pairId: Long?,
    @SerializedName("exchange_ID")
    val exchangeId: String?,
    @SerializedName("pair_type_section")
    val pairTypeSection: String?,
    @SerializedName("pair_name_base")
    val pairNameBase: String?,
    @SerializedName("instrument_screens")
    val instrumentScreens: List<Int>,
    @SerializedName("chart_timeframes")
    val chartTimeframes: List<String>,
    @SerializedName("currency_in")
    val currencyIn: String?,
    @SerializedName("currency_sym")
    val currencySym: String?,
    @SerializedName("rf_reporting_currency")
    val rfReportingCurrency: String?,
    @SerializedName("isCrypto")
    val isCrypto: Boolean?,
    @SerializedName("pair_symbol")
    val pairSymbol: String?,
    @SerializedName("pair_name")
    val pairName: String?,
    @SerializedName("pair_table_row_main_text")
    val pairTableRowMainText: String?,
    @SerializedName("pair_innerpage_header_text")
    val pairInnerPageHeaderText: String?,
    @SerializedName("pair_innerpage_header_subtext")
    val pairInnerPageHeaderSubtext: String?,
    @SerializedName("zmqIsOpen")
    val zmqIsOpen: String?,
    @SerializedName("pair_innerpage_quote_subtext")
    val pairInnerPageQuoteSubtext: String?,
    @SerializedName("is_cfd")
    val isCfd: Boolean?,
    @SerializedName("pair_session_type")
    val pairSessionType: String?,
    @SerializedName("pair_innerpage_header_subtext_is_dropdown")
    val pairInnerPageHeaderSubtextIsDropdown: Boolean?,
    @SerializedName("underlying_pair_name_text")
    val underlyingPairNameText: String?,
    @SerializedName("eq_market_cap")
    val eqMarketCap: String?,
    @SerializedName("pair_lorlenia_name")
    val pairLorleNiaName: String?,
    @SerializedName("excludeFromHoldings")
    val excludeFromHoldings: String?,
    @SerializedName("point_value")
    val pointValue: String?,
    @SerializedName("point_value_num")
    val pointValueNum: String?,
    @SerializedName("point_value_cur")
    val pointValueCur: String?,
    @SerializedName("earning_alert")
    val earningAlert: String?,
    @SerializedName("pair_type")
    val pairType: String?,
    @SerializedName("internal_pair_type_code")
    val internalPairTypeCode: String?,
    @SerializedName("instrument_type")
    val instrumentType: String?,
    @SerializedName("pair_table_row_main_subtext")
    val pairTableRowMainSubtext: String?,
    @SerializedName("chart_default_timeframe")
    val chartDefaultTimeframe: String?,
    @SerializedName("chart_tfs")
    val chartTfs: String?,
    @SerializedName("chart_link")
    val chartLink: String?,
    @SerializedName("show_chart_volume")
    val showChartVolume: Boolean?,
    @SerializedName("exchange_name")
    val exchangeName: String?,
    @SerializedName("exchange_flag")
    val exchangeFlag: String?,
    @SerializedName("exchange_flag_ci")
    val exchangeFlagCi: String?,
    @SerializedName("siblings_dropdown_menu")
    val siblingsDropdownMenu: List<String>,
    @SerializedName("decimal_precision")
    val decimalPrecision: String?,
    @SerializedName("search_main_text")
    val searchMainText: String?,
    @SerializedName("search_main_longtext")
    val searchMainLongtext: String?,
    @SerializedName("search_main_subtext")
    val searchMainSubtext: String?,
    @SerializedName("pair_ai_url")
    val pairAiUrl: String?,
    @SerializedName("pair_ai_url_cid")
    val pairAiUrlCid: String?,
    @SerializedName("pair_ai_uri")
    val pairAiUri: String?,
    @SerializedName("pair_ai_overview")
    val pairAiOverview: String?,
    @SerializedName("pair_ai_news")
    val pairAiNews: String?,
    @SerializedName("pair_ai_analysis")
    val pairAiAnalysis: String?,
    @SerializedName("pair_ai_technical")
    val pairAiTechnical: String?,
    @SerializedName("pair_ai_comments")
    val pairAiComments: String?,
    @SerializedName("pair_ai_chart")
    val pairAiChart: String?,
    @SerializedName("pair_ai_earning")
    val pairAiEarning: String?,
    @SerializedName("dfp_Section")
    val dfpSection: String?,
    @SerializedName("exp_t")
    val expT: String?,
    @SerializedName("dfp_SectionInstrument")
    val dfpSectionInstrument: String?,
    @SerializedName("instrument_screens_investing_pro")
    val instrumentScreensValdaTo: List<Int>
) {
    // Printed under the response's own name rather than this class's name.
    override fun toString(): String =
        "WatchlistPairAttributesResponse(pairID=$pairId, exchangeID=$exchangeId, pairTypeSection=$pairTypeSection" +
            ", pairNameBase=$pairNameBase, instrumentScreens=$instrumentScreens, chartTimeframes=$chartTimeframes" +
            ", currencyIn=$currencyIn, currencySym=$currencySym, rfReportingCurrency=$rfReportingCurrency" +
            ", isCrypto=$isCrypto, pairSymbol=$pairSymbol, pairName=$pairName" +
            ", pairTableRowMainText=$pairTableRowMainText, pairInnerPageHeaderText=$pairInnerPageHeaderText" +
            ", pairInnerPageHeaderSubtext=$pairInnerPageHeaderSubtext, zmqIsOpen=$zmqIsOpen" +
            ", pairInnerPageQuoteSubtext=$pairInnerPageQuoteSubtext, isCfd=$isCfd, pairSessionType=$pairSessionType" +
            ", pairInnerPageHeaderSubtextIsDropdown=$pairInnerPageHeaderSubtextIsDropdown" +
            ", underlyingPairNameText=$underlyingPairNameText, eqMarketCap=$eqMarketCap" +
            ", pairLorleNiaName=$pairLorleNiaName, excludeFromHoldings=$excludeFromHoldings" +
            ", pointValue=$pointValue, pointValueNum=$pointValueNum, pointValueCur=$pointValueCur" +
            ", earningAlert=$earningAlert, pairType=$pairType, internalPairTypeCode=$internalPairTypeCode" +
            ", instrumentType=$instrumentType, pairTableRowMainSubtext=$pairTableRowMainSubtext" +
            ", chartDefaultTimeframe=$chartDefaultTimeframe, chartTfs=$chartTfs, chartLink=$chartLink" +
            ", showChartVolume=$showChartVolume, exchangeName=$exchangeName, exchangeFlag=$exchangeFlag" +
            ", exchangeFlagCi=$exchangeFlagCi, siblingsDropdownMenu=$siblingsDropdownMenu" +
            ", decimalPrecision=$decimalPrecision, searchMainText=$searchMainText" +
            ", searchMainLongtext=$searchMainLongtext, searchMainSubtext=$searchMainSubtext" +
            ", pairAiUrl=$pairAiUrl, pairAiUrlCid=$pairAiUrlCid, pairAiUri=$pairAiUri" +
            ", pairAiOverview=$pairAiOverview, pairAiNews=$pairAiNews, pairAiAnalysis=$pairAiAnalysis" +
            ", pairAiTechnical=$pairAiTechnical, pairAiComments=$pairAiComments, pairAiChart=$pairAiChart" +
            ", pairAiEarning=$pairAiEarning, dfpSection=$dfpSection, expT=$expT" +
            ", dfpSectionInstrument=$dfpSectionInstrument" +
            ", instrumentScreensValdaTo=$instrumentScreensValdaTo)"
}
