/*
 * Turns a ScreenDataResponse payload into a single Instrument, using only the first pairs_data
 * entry and, when present, the first pairs_attr entry. buildInstrument copies price, change and
 * extended-hours values from the pair's info_header plus a few pair-level fields, and stamps the
 * current language id. It then hands off to applyAttributes, which overlays naming, exchange,
 * chart and AI-link fields. Because applyAttributes runs last, its values replace earlier ones for
 * fields both sources carry, such as decimal precision, zmqIsOpen and the header subtext.
 */
package app.instruments.mapping

import android.text.TextUtils
import app.edition2.LanguageSettings
import com.quaterex.investing.data.entities.Pairs_attr
import com.quaterex.investing.data.entities.Pairs_data
import com.quaterex.investing.data.responses.ScreenDataResponse
import instrument.holdings2.Instrument

/**
 * LanguageSettings is read only for the language id written into each built instrument.
 */
internal class ScreenInstrumentMapper(
    private val languageManager: LanguageSettings
) {

    private fun buildInstrument(pairData: Pairs_data, attr: Pairs_attr?): Instrument {
        // When info_header is missing, migrateData is called to fill it, and each later
        // info_header read dereferences it directly.
        if (pairData.info_header == null) {
            pairData.migrateData()
        }

        val i = Instrument()

        i.setHasRtq(pairData.hasRtq)
        i.setRtqAllowedForUser(pairData.rtqAllowedForUser)
        i.setInstrumentId(pairData.info_header.pair_ID)
        i.setLast(pairData.info_header.last)
        i.setChange(pairData.info_header.change)
        i.setChangePercent(pairData.info_header.change_precent)
        i.setExtendedPrice(pairData.info_header.extended_price)
        i.setExtendedChange(pairData.info_header.extended_change)
        i.setExtendedChangePercent(pairData.info_header.extended_change_percent)
        i.setExtendedShownDatetime(pairData.info_header.extended_shown_datetime)
        i.setExtendedShownUnixTime(pairData.info_header.extended_shown_unixtime)
        i.setExtendedHoursShowData(pairData.info_header.extended_hours_show_data)
        i.setPairChangeColor(pairData.info_header.pair_change_color)
        i.setExtendedChangeColor(pairData.info_header.extended_change_color)
        i.setLocalizedLastStepArrow(pairData.info_header.localized_last_step_arrow)
        i.setExtendedLocalizedLastStepArrow(pairData.info_header.extended_localized_last_step_arrow)
        i.setExchangeIsOpen(pairData.info_header.exchange_is_open)
        i.setLastTimestamp(pairData.info_header.last_timestamp)
        i.setBondPriceRange(pairData.bond_price_range)
        i.setTechnicalSummaryText(pairData.technical_summary_text)
        i.setPointValue(pairData.point_value)
        i.setZmqIsOpen(pairData.zmqIsOpen)

        pairData.premarketData?.let { i.setPremarketData(it) }?: run { i.setPremarketData(null)  }

        // Bullish and bearish are set only when sentiments exists; otherwise both keep the values
        // a new Instrument starts with.
        pairData.sentiments?.let {
            i.setBullish(it.bullish)
            i.setBearish(pairData.sentiments.bearish)
        }
        // String interpolation stores the id as text; for example, an id of 1 becomes "1".
        i.setLangId("${languageManager.getLangId()}")
        i.setIsIndexInstrument(pairData.isIndexInstrument)
        i.setPairInnerPageHeaderSubtextIsDropdown(pairData.info_header.pair_innerpage_header_subtext_is_dropdown)
        i.setDecimalPrecision(pairData.info_header.decimal_precision)
        i.setFirebaseAnalyticsSection(pairData.info_header.firebaseAnalyticsSection)

        // An empty or null subtext is skipped here, but when attributes are present, their
        // pair_innerpage_header_subtext replaces this value unconditionally, even if empty.
        if (!TextUtils.isEmpty(pairData.pair_innerpage_header_subtext)) {
            i.setPairInnerPageHeaderSubtext(pairData.pair_innerpage_header_subtext)
        }

        // Without attributes, name, symbol, type, exchange and chart fields are never set, and the
        // instrument carries only the quote data copied above.
        if (attr != null) {
            applyAttributes(i, attr)
        }

        return i
    }

    /**
     * Writes each field unconditionally except chart timeframes and isIndexInstrument, so a null
     * attribute overwrites any value buildInstrument set for the same field.
     */
    private fun applyAttributes(component: Instrument, attr: Pairs_attr) {
        component.setPairName(attr.pair_name)
        component.setPairNameBase(attr.pair_name_base)
        component.setPairType(attr.pair_type)
        component.setPairSymbol(attr.pair_symbol)
        component.setInternalPairTypeCode(attr.internal_pair_type_code)
        component.setInstrumentType(attr.instrument_type)
        component.setExchangeName(attr.exchange_name)
        component.setExchangeFlag(attr.exchange_flag)
        component.setPairTableRowMainText(attr.pair_table_row_main_text)
        component.setPairTableRowMainSubtext(attr.pair_table_row_main_subtext)
        component.setPairInnerPageHeaderText(attr.pair_innerpage_header_text)
        component.setPairInnerPageHeaderSubtext(attr.pair_innerpage_header_subtext)
        component.setPairInnerPageQuoteSubtext(attr.pair_innerpage_quote_subtext)
        component.setChartDefaultTimeframe(attr.chart_default_timeframe)
        component.setDecimalPrecision(attr.decimal_precision)
        component.setSearchMainText(attr.search_main_text)
        component.setSearchMainSubtext(attr.search_main_subtext)
        component.setSearchMainLongtext(attr.search_main_longtext)
        component.setIsCfd(attr.is_cfd)
        component.setPairAiUrl(attr.pair_ai_url)
        component.setPairAiUrlCid(attr.pair_ai_url_cid)
        component.setPairAiOverview(attr.pair_ai_overview)
        component.setPairAiNews(attr.pair_ai_news)
        component.setPairAiAnalysis(attr.pair_ai_analysis)
        component.setPairAiTechnical(attr.pair_ai_technical)
        component.setPairAiComments(attr.pair_ai_comments)
        component.setPairAiChart(attr.pair_ai_chart)
        component.setPairAiEarning(attr.pair_ai_earning)
        component.setCurrencyIn(attr.currency_in)
        component.setZmqIsOpen(attr.zmqIsOpen)
        component.setExchangeId(attr.exchange_ID)
        component.setDfpSectionInstrument(attr.dfp_SectionInstrument)
        component.setExchangeFlagCi(attr.exchange_flag_ci)
        component.setEarningAlert(attr.earning_alert)
        component.setChartTfs(attr.chart_tfs)
        component.setPointValueCur(attr.point_value_cur)
        component.setPointValueNum(attr.point_value_num)
        // Both screen lists are copied into new ArrayLists detached from the response, and the
        // ArrayList constructor throws if either source list is null.
        component.setInstrumentScreens(ArrayList(attr.instrument_screens))
        component.setInstrumentScreensValdaTo(ArrayList(attr.instrument_screens_investing_pro))
        component.setCurrencySym(attr.currency_sym)
        component.setPairInnerPageHeaderSubtextIsDropdown(attr.pair_innerpage_header_subtext_is_dropdown)
        component.setRfReportingCurrency(attr.rf_reporting_currency)
        component.setExpT(attr.exp_t)
        component.setDfpSection(attr.dfp_Section)
        // A null or empty timeframe list from the server leaves the instrument's chart timeframes
        // untouched rather than clearing them.
        if (!attr.chart_timeframes.isNullOrEmpty()) {
            component.setChartTimeframes(ArrayList(attr.chart_timeframes))
        }
        // A null here keeps the isIndexInstrument value buildInstrument copied from the pair data.
        attr.isIndexInstrument?.let {
            component.setIsIndexInstrument(it)
        }
    }

    /**
     * Indexing pairs_data at 0 throws if that list is empty, while a null or empty pairs_attr just
     * means no attributes are applied.
     */
    fun toInstrument(data: ScreenDataResponse.Data): Instrument {
        val pairsData: Pairs_data = data.screen_data.pairs_data[0]
        val attrList = data.screen_data.pairs_attr
        return buildInstrument(pairsData, attrList?.getOrNull(0))
    }
}
