/*
 * Converts between JSON objects and WatchlistPairAttributesResponse using Moshi's streaming reader
 * and writer. The constructor gets six delegate adapters from the given Moshi instance once, and
 * every later call reuses them. fromJson matches each incoming key by its index in a fixed name
 * table, keeps the decoded value in a local variable, skips unknown keys, and builds the response
 * only after the whole object has been read. toJson writes the same keys in the same order, so its
 * output can be read back by fromJson. Only instrument_screens, chart_timeframes and
 * instrument_screens_investing_pro are required; every other property may be absent or null.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The moshi parameter is used only while the fields below are set up; the adapter does not keep
 * it.
 */
class WatchlistPairAttributesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchlistPairAttributesResponse>() {
    /**
     * Each key's position in this list is the number that selectName returns and that the when in
     * fromJson branches on. Inserting, removing or reordering a key shifts every later index, so
     * this list and those branches must change together. For example, adding a key before
     * "isCrypto" would route the isCrypto value into the rf_reporting_currency branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
          "pair_ID",
          "exchange_ID",
          "pair_type_section",
          "pair_name_base",
          "instrument_screens",
          "chart_timeframes",
          "currency_in",
          "currency_sym",
          "rf_reporting_currency",
          "isCrypto",
          "pair_symbol",
          "pair_name",
          "pair_table_row_main_text",
          "pair_innerpage_header_text",
          "pair_innerpage_header_subtext",
          "zmqIsOpen",
          "pair_innerpage_quote_subtext",
          "is_cfd",
          "pair_session_type",
          "pair_innerpage_header_subtext_is_dropdown",
          "underlying_pair_name_text",
          "eq_market_cap",
          "pair_lorlenia_name",
          "excludeFromHoldings",
          "point_value",
          "point_value_num",
          "point_value_cur",
          "earning_alert",
          "pair_type",
          "internal_pair_type_code",
          "instrument_type",
          "pair_table_row_main_subtext",
          "chart_default_timeframe",
          "chart_tfs",
          "chart_link",
          "show_chart_volume",
          "exchange_name",
          "exchange_flag",
          "exchange_flag_ci",
          "siblings_dropdown_menu",
          "decimal_precision",
          "search_main_text",
          "search_main_longtext",
          "search_main_subtext",
          "pair_ai_url",
          "pair_ai_url_cid",
          "pair_ai_uri",
          "pair_ai_overview",
          "pair_ai_news",
          "pair_ai_analysis",
          "pair_ai_technical",
          "pair_ai_comments",
          "pair_ai_chart",
          "pair_ai_earning",
          "dfp_Section",
          "exp_t",
          "dfp_SectionInstrument",
          "instrument_screens_investing_pro"
      )

    /**
     * Asks for the boxed Long type, not the primitive. A nullable property needs that, and Moshi's
     * built-in adapter for it returns null for a JSON null instead of failing.
     */
    private val pairIdAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "pairID")

    /**
     * One shared adapter serves every String property in both directions, whatever its label says.
     * A JSON null comes back as null here, so the String locals simply stay null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "exchangeID")

    /**
     * Shared by instrument_screens and instrument_screens_investing_pro. Its element type is the
     * boxed Int because a Java generic type argument cannot be a primitive.
     */
    private val instrumentScreensAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<List<Int>>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "instrumentScreens"
        )

    /**
     * It has the same List<String> type as siblingsDropdownMenuAdapter. The two differ only in how
     * fromJson treats a null: a null here fails, while a null sibling list is kept.
     */
    private val chartTimeframesAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "chartTimeframes"
        )

    /**
     * Shared by isCrypto, is_cfd, pair_innerpage_header_subtext_is_dropdown and show_chart_volume.
     * Each of these may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isCrypto")

    /**
     * Decodes siblings_dropdown_menu, the only list property whose null or missing value is passed
     * through to the response.
     */
    private val siblingsDropdownMenuAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "siblingsDropdownMenu"
        )

    /**
     * Reads one JSON object. Keys may come in any order, and a repeated key overwrites the earlier
     * value, so the last one wins. An explicit null for one of the three required lists fails as
     * soon as it is read. A missing required list fails only when the response is built, after the
     * whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): WatchlistPairAttributesResponse {
        // Each local starts as null, so a key that never appears reaches the constructor as null.
        // The required lists are the exception: they are checked there.
        var pairID: Long? = null
        var exchangeID: String? = null
        var pairTypeSection: String? = null
        var pairNameBase: String? = null
        var instrumentScreens: List<Int>? = null
        var chartTimeframes: List<String>? = null
        var currencyIn: String? = null
        var currencySym: String? = null
        var rfReportingCurrency: String? = null
        var isCrypto: Boolean? = null
        var pairSymbol: String? = null
        var pairName: String? = null
        var pairTableRowMainText: String? = null
        var pairInnerPageHeaderText: String? = null
        var pairInnerPageHeaderSubtext: String? = null
        var zmqIsOpen: String? = null
        var pairInnerPageQuoteSubtext: String? = null
        var isCfd: Boolean? = null
        var pairSessionType: String? = null
        var pairInnerPageHeaderSubtextIsDropdown: Boolean? = null
        var underlyingPairNameText: String? = null
        var eqMarketCap: String? = null
        var pairLorleNiaName: String? = null
        var excludeFromHoldings: String? = null
        var pointValue: String? = null
        var pointValueNum: String? = null
        var pointValueCur: String? = null
        var earningAlert: String? = null
        var pairType: String? = null
        var internalPairTypeCode: String? = null
        var instrumentType: String? = null
        var pairTableRowMainSubtext: String? = null
        var chartDefaultTimeframe: String? = null
        var chartTfs: String? = null
        var chartLink: String? = null
        var showChartVolume: Boolean? = null
        var exchangeName: String? = null
        var exchangeFlag: String? = null
        var exchangeFlagCi: String? = null
        var siblingsDropdownMenu: List<String>? = null
        var decimalPrecision: String? = null
        var searchMainText: String? = null
        var searchMainLongtext: String? = null
        var searchMainSubtext: String? = null
        var pairAiUrl: String? = null
        var pairAiUrlCid: String? = null
        var pairAiUri: String? = null
        var pairAiOverview: String? = null
        var pairAiNews: String? = null
        var pairAiAnalysis: String? = null
        var pairAiTechnical: String? = null
        var pairAiComments: String? = null
        var pairAiChart: String? = null
        var pairAiEarning: String? = null
        var dfpSection: String? = null
        var expT: String? = null
        var dfpSectionInstrument: String? = null
        var instrumentScreensValdaTo: List<Int>? = null
        // The reader must be positioned at the start of an object. An array or scalar at this
        // point makes beginObject throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an entry in options. For an
            // unmatched name it returns -1 and leaves the name in place for the -1 branch.
            when (reader.selectName(options)) {
                // The value is decoded by the delegate for that property's type. A value of the
                // wrong JSON type, such as a boolean where a string is expected, makes the
                // delegate throw instead of being skipped.
                0 -> pairID = pairIdAdapter.fromJson(reader)
                1 -> exchangeID = stringAdapter.fromJson(reader)
                2 -> pairTypeSection = stringAdapter.fromJson(reader)
                3 -> pairNameBase = stringAdapter.fromJson(reader)
                // The elvis throw turns an explicit "instrument_screens": null into an error
                // naming both the Kotlin property and the JSON key, together with the reader's
                // path. An empty array is accepted and stored as an empty list.
                4 -> instrumentScreens = instrumentScreensAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentScreens", "instrument_screens", reader)
                // This check works the same way as the one for instrument_screens. Without it, the
                // null would only be reported later as a missing property, which would be
                // misleading because the key was present.
                5 -> chartTimeframes = chartTimeframesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chartTimeframes", "chart_timeframes", reader)
                6 -> currencyIn = stringAdapter.fromJson(reader)
                7 -> currencySym = stringAdapter.fromJson(reader)
                8 -> rfReportingCurrency = stringAdapter.fromJson(reader)
                // Booleans are not coerced. Only true, false or null are accepted, so "isCrypto":
                // "1" fails.
                9 -> isCrypto = booleanAdapter.fromJson(reader)
                10 -> pairSymbol = stringAdapter.fromJson(reader)
                11 -> pairName = stringAdapter.fromJson(reader)
                12 -> pairTableRowMainText = stringAdapter.fromJson(reader)
                13 -> pairInnerPageHeaderText = stringAdapter.fromJson(reader)
                14 -> pairInnerPageHeaderSubtext = stringAdapter.fromJson(reader)
                15 -> zmqIsOpen = stringAdapter.fromJson(reader)
                16 -> pairInnerPageQuoteSubtext = stringAdapter.fromJson(reader)
                17 -> isCfd = booleanAdapter.fromJson(reader)
                18 -> pairSessionType = stringAdapter.fromJson(reader)
                19 -> pairInnerPageHeaderSubtextIsDropdown = booleanAdapter.fromJson(reader)
                20 -> underlyingPairNameText = stringAdapter.fromJson(reader)
                21 -> eqMarketCap = stringAdapter.fromJson(reader)
                22 -> pairLorleNiaName = stringAdapter.fromJson(reader)
                23 -> excludeFromHoldings = stringAdapter.fromJson(reader)
                24 -> pointValue = stringAdapter.fromJson(reader)
                25 -> pointValueNum = stringAdapter.fromJson(reader)
                26 -> pointValueCur = stringAdapter.fromJson(reader)
                27 -> earningAlert = stringAdapter.fromJson(reader)
                28 -> pairType = stringAdapter.fromJson(reader)
                29 -> internalPairTypeCode = stringAdapter.fromJson(reader)
                30 -> instrumentType = stringAdapter.fromJson(reader)
                31 -> pairTableRowMainSubtext = stringAdapter.fromJson(reader)
                32 -> chartDefaultTimeframe = stringAdapter.fromJson(reader)
                33 -> chartTfs = stringAdapter.fromJson(reader)
                34 -> chartLink = stringAdapter.fromJson(reader)
                35 -> showChartVolume = booleanAdapter.fromJson(reader)
                36 -> exchangeName = stringAdapter.fromJson(reader)
                37 -> exchangeFlag = stringAdapter.fromJson(reader)
                38 -> exchangeFlagCi = stringAdapter.fromJson(reader)
                // Unlike the other three list branches, this one has no null check, so
                // "siblings_dropdown_menu": null leaves the local as null.
                39 -> siblingsDropdownMenu = siblingsDropdownMenuAdapter.fromJson(reader)
                40 -> decimalPrecision = stringAdapter.fromJson(reader)
                41 -> searchMainText = stringAdapter.fromJson(reader)
                42 -> searchMainLongtext = stringAdapter.fromJson(reader)
                43 -> searchMainSubtext = stringAdapter.fromJson(reader)
                44 -> pairAiUrl = stringAdapter.fromJson(reader)
                45 -> pairAiUrlCid = stringAdapter.fromJson(reader)
                46 -> pairAiUri = stringAdapter.fromJson(reader)
                47 -> pairAiOverview = stringAdapter.fromJson(reader)
                48 -> pairAiNews = stringAdapter.fromJson(reader)
                49 -> pairAiAnalysis = stringAdapter.fromJson(reader)
                50 -> pairAiTechnical = stringAdapter.fromJson(reader)
                51 -> pairAiComments = stringAdapter.fromJson(reader)
                52 -> pairAiChart = stringAdapter.fromJson(reader)
                53 -> pairAiEarning = stringAdapter.fromJson(reader)
                54 -> dfpSection = stringAdapter.fromJson(reader)
                55 -> expT = stringAdapter.fromJson(reader)
                56 -> dfpSectionInstrument = stringAdapter.fromJson(reader)
                // The Kotlin name differs from the JSON key. Both are passed to the error so the
                // message can be matched to either the model or the payload.
                57 -> instrumentScreensValdaTo = instrumentScreensAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentScreensValdaTo", "instrument_screens_investing_pro", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the reader sitting on the unknown key's value.
                    // The next selectName would then read a value where a name is expected, so the
                    // value must be consumed here too. Nested objects and arrays are skipped as a
                    // whole.
                    reader.skipValue()
                }
            }
        }
        // Closes the object the loop has drained. Any data after it is left for the caller.
        reader.endObject()
        // The required values are checked in argument order: instrumentScreens first, then
        // chartTimeframes, then instrumentScreensValdaTo, so the first one missing is the one
        // reported. For example, an object holding only instrument_screens fails here with an
        // error naming chart_timeframes.
        return WatchlistPairAttributesResponse(
            pairID = pairID,
            exchangeID = exchangeID,
            pairTypeSection = pairTypeSection,
            pairNameBase = pairNameBase,
            instrumentScreens = instrumentScreens ?: throw Util.missingProperty("instrumentScreens", "instrument_screens", reader),
            chartTimeframes = chartTimeframes ?: throw Util.missingProperty("chartTimeframes", "chart_timeframes", reader),
            currencyIn = currencyIn,
            currencySym = currencySym,
            rfReportingCurrency = rfReportingCurrency,
            isCrypto = isCrypto,
            pairSymbol = pairSymbol,
            pairName = pairName,
            pairTableRowMainText = pairTableRowMainText,
            pairInnerPageHeaderText = pairInnerPageHeaderText,
            pairInnerPageHeaderSubtext = pairInnerPageHeaderSubtext,
            zmqIsOpen = zmqIsOpen,
            pairInnerPageQuoteSubtext = pairInnerPageQuoteSubtext,
            isCfd = isCfd,
            pairSessionType = pairSessionType,
            pairInnerPageHeaderSubtextIsDropdown = pairInnerPageHeaderSubtextIsDropdown,
            underlyingPairNameText = underlyingPairNameText,
            eqMarketCap = eqMarketCap,
            pairLorleNiaName = pairLorleNiaName,
            excludeFromHoldings = excludeFromHoldings,
            pointValue = pointValue,
            pointValueNum = pointValueNum,
            pointValueCur = pointValueCur,
            earningAlert = earningAlert,
            pairType = pairType,
            internalPairTypeCode = internalPairTypeCode,
            instrumentType = instrumentType,
            pairTableRowMainSubtext = pairTableRowMainSubtext,
            chartDefaultTimeframe = chartDefaultTimeframe,
            chartTfs = chartTfs,
            chartLink = chartLink,
            showChartVolume = showChartVolume,
            exchangeName = exchangeName,
            exchangeFlag = exchangeFlag,
            exchangeFlagCi = exchangeFlagCi,
            siblingsDropdownMenu = siblingsDropdownMenu,
            decimalPrecision = decimalPrecision,
            searchMainText = searchMainText,
            searchMainLongtext = searchMainLongtext,
            searchMainSubtext = searchMainSubtext,
            pairAiUrl = pairAiUrl,
            pairAiUrlCid = pairAiUrlCid,
            pairAiUri = pairAiUri,
            pairAiOverview = pairAiOverview,
            pairAiNews = pairAiNews,
            pairAiAnalysis = pairAiAnalysis,
            pairAiTechnical = pairAiTechnical,
            pairAiComments = pairAiComments,
            pairAiChart = pairAiChart,
            pairAiEarning = pairAiEarning,
            dfpSection = dfpSection,
            expT = expT,
            dfpSectionInstrument = dfpSectionInstrument,
            instrumentScreensValdaTo = instrumentScreensValdaTo ?: throw Util.missingProperty(
                "instrumentScreensValdaTo",
                "instrument_screens_investing_pro",
                reader
            )
        )
    }

    /**
     * Writes all 58 keys in the order of the options table. Keeping that order is not needed for
     * parsing, but it makes the output predictable.
     */
    override fun toJson(writer: JsonWriter, value: WatchlistPairAttributesResponse?) {
        // A null value can only be written by wrapping this adapter with nullSafe(), which writes
        // the null itself and never calls this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A property that is null in the model is written as a JSON null. The writer drops that
        // null, together with its name, unless serializeNulls is enabled on it.
        writer.beginObject()
        // Every name must be followed by exactly one value. Skipping a delegate call after a name
        // would leave the writer expecting a value and make the next name call fail.
        writer.name("pair_ID")
        pairIdAdapter.toJson(writer, value.pairID)
        writer.name("exchange_ID")
        stringAdapter.toJson(writer, value.exchangeID)
        writer.name("pair_type_section")
        stringAdapter.toJson(writer, value.pairTypeSection)
        writer.name("pair_name_base")
        stringAdapter.toJson(writer, value.pairNameBase)
        writer.name("instrument_screens")
        // The model holds a non-null list here because fromJson rejects null for it, so this key
        // always gets an array, possibly empty.
        instrumentScreensAdapter.toJson(writer, value.instrumentScreens)
        writer.name("chart_timeframes")
        chartTimeframesAdapter.toJson(writer, value.chartTimeframes)
        writer.name("currency_in")
        stringAdapter.toJson(writer, value.currencyIn)
        writer.name("currency_sym")
        stringAdapter.toJson(writer, value.currencySym)
        writer.name("rf_reporting_currency")
        stringAdapter.toJson(writer, value.rfReportingCurrency)
        writer.name("isCrypto")
        // The same boolean delegate is used for reading and writing, so a value written here reads
        // back as the same Boolean or null.
        booleanAdapter.toJson(writer, value.isCrypto)
        writer.name("pair_symbol")
        stringAdapter.toJson(writer, value.pairSymbol)
        writer.name("pair_name")
        stringAdapter.toJson(writer, value.pairName)
        writer.name("pair_table_row_main_text")
        stringAdapter.toJson(writer, value.pairTableRowMainText)
        writer.name("pair_innerpage_header_text")
        stringAdapter.toJson(writer, value.pairInnerPageHeaderText)
        writer.name("pair_innerpage_header_subtext")
        stringAdapter.toJson(writer, value.pairInnerPageHeaderSubtext)
        writer.name("zmqIsOpen")
        stringAdapter.toJson(writer, value.zmqIsOpen)
        writer.name("pair_innerpage_quote_subtext")
        stringAdapter.toJson(writer, value.pairInnerPageQuoteSubtext)
        writer.name("is_cfd")
        booleanAdapter.toJson(writer, value.isCfd)
        writer.name("pair_session_type")
        stringAdapter.toJson(writer, value.pairSessionType)
        writer.name("pair_innerpage_header_subtext_is_dropdown")
        booleanAdapter.toJson(writer, value.pairInnerPageHeaderSubtextIsDropdown)
        writer.name("underlying_pair_name_text")
        stringAdapter.toJson(writer, value.underlyingPairNameText)
        writer.name("eq_market_cap")
        stringAdapter.toJson(writer, value.eqMarketCap)
        writer.name("pair_lorlenia_name")
        stringAdapter.toJson(writer, value.pairLorleNiaName)
        writer.name("excludeFromHoldings")
        stringAdapter.toJson(writer, value.excludeFromHoldings)
        writer.name("point_value")
        stringAdapter.toJson(writer, value.pointValue)
        writer.name("point_value_num")
        stringAdapter.toJson(writer, value.pointValueNum)
        writer.name("point_value_cur")
        stringAdapter.toJson(writer, value.pointValueCur)
        writer.name("earning_alert")
        stringAdapter.toJson(writer, value.earningAlert)
        writer.name("pair_type")
        stringAdapter.toJson(writer, value.pairType)
        writer.name("internal_pair_type_code")
        stringAdapter.toJson(writer, value.internalPairTypeCode)
        writer.name("instrument_type")
        stringAdapter.toJson(writer, value.instrumentType)
        writer.name("pair_table_row_main_subtext")
        stringAdapter.toJson(writer, value.pairTableRowMainSubtext)
        writer.name("chart_default_timeframe")
        stringAdapter.toJson(writer, value.chartDefaultTimeframe)
        writer.name("chart_tfs")
        stringAdapter.toJson(writer, value.chartTfs)
        writer.name("chart_link")
        stringAdapter.toJson(writer, value.chartLink)
        writer.name("show_chart_volume")
        booleanAdapter.toJson(writer, value.showChartVolume)
        writer.name("exchange_name")
        stringAdapter.toJson(writer, value.exchangeName)
        writer.name("exchange_flag")
        stringAdapter.toJson(writer, value.exchangeFlag)
        writer.name("exchange_flag_ci")
        stringAdapter.toJson(writer, value.exchangeFlagCi)
        writer.name("siblings_dropdown_menu")
        // A null sibling list follows the serializeNulls rule above instead of being written as an
        // empty array. Because the field is optional on read, the round trip still works.
        siblingsDropdownMenuAdapter.toJson(writer, value.siblingsDropdownMenu)
        writer.name("decimal_precision")
        stringAdapter.toJson(writer, value.decimalPrecision)
        writer.name("search_main_text")
        stringAdapter.toJson(writer, value.searchMainText)
        writer.name("search_main_longtext")
        stringAdapter.toJson(writer, value.searchMainLongtext)
        writer.name("search_main_subtext")
        stringAdapter.toJson(writer, value.searchMainSubtext)
        writer.name("pair_ai_url")
        stringAdapter.toJson(writer, value.pairAiUrl)
        writer.name("pair_ai_url_cid")
        stringAdapter.toJson(writer, value.pairAiUrlCid)
        writer.name("pair_ai_uri")
        stringAdapter.toJson(writer, value.pairAiUri)
        writer.name("pair_ai_overview")
        stringAdapter.toJson(writer, value.pairAiOverview)
        writer.name("pair_ai_news")
        stringAdapter.toJson(writer, value.pairAiNews)
        writer.name("pair_ai_analysis")
        stringAdapter.toJson(writer, value.pairAiAnalysis)
        writer.name("pair_ai_technical")
        stringAdapter.toJson(writer, value.pairAiTechnical)
        writer.name("pair_ai_comments")
        stringAdapter.toJson(writer, value.pairAiComments)
        writer.name("pair_ai_chart")
        stringAdapter.toJson(writer, value.pairAiChart)
        writer.name("pair_ai_earning")
        stringAdapter.toJson(writer, value.pairAiEarning)
        writer.name("dfp_Section")
        stringAdapter.toJson(writer, value.dfpSection)
        writer.name("exp_t")
        stringAdapter.toJson(writer, value.expT)
        writer.name("dfp_SectionInstrument")
        stringAdapter.toJson(writer, value.dfpSectionInstrument)
        writer.name("instrument_screens_investing_pro")
        // Writes the model's instrumentScreensValdaTo under the instrument_screens_investing_pro
        // key, the same pairing fromJson uses on read.
        instrumentScreensAdapter.toJson(writer, value.instrumentScreensValdaTo)
        // Keys that fromJson skipped as unknown are not part of the model, so they never appear in
        // this output.
        writer.endObject()
    }

    /**
     * The capacity of 53 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 31 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("WatchlistPairAttributesResponse").append(')')
    }
}
