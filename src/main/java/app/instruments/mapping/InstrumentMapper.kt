/*
 * Converts between the database row type InstrumentEntity and the in-memory Instrument model in
 * both directions, copying scalar columns one to one. Three list columns and the premarket chart
 * series are kept in the row as JSON text: toEntities serializes them with the shared Gson
 * instance, and toInstrument parses them back using the private TypeToken subclasses. The
 * instrument type is stored as its serverName string and resolved back to an InstrumentType entry
 * on read. A column added in one direction needs the matching line in the other, or its value is
 * lost on a save-and-load round trip.
 */
package app.instruments.mapping

import app.database.entity.InstrumentEntity
import app.instrument8.InstrumentType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import instrument.holdings2.ChartSeries
import instrument.holdings2.Instrument

/**
 * Holds no state apart from the Gson instance, so one mapper can serve repeated conversions in
 * either direction.
 */
internal class InstrumentMapper {

    /**
     * Shared by both directions, so JSON written by toEntities is read back under the same default
     * Gson configuration.
     */
    private val gson = Gson()

    /**
     * Maps each row in order through toInstrument; an empty list yields an empty list, and
     * malformed JSON in any row throws and aborts the whole batch.
     */
    fun toInstruments(entities: List<InstrumentEntity>): List<Instrument> {
        return entities.map { toInstrument(it) }
    }

    /**
     * Builds a new Instrument with its no-argument constructor and copies each column through
     * setters inside apply, where this is the new Instrument. JSON columns are parsed here, so a
     * corrupt stored value surfaces as a Gson exception from this call.
     */
    fun toInstrument(entity: InstrumentEntity): Instrument {
        val instrument = Instrument().apply {
            setInstrumentId(entity.id)
            // Header fields
            setLast(entity.last)
            setChange(entity.change)
            setChangePercent(entity.changePercent)
            setExtendedPrice(entity.extendedPrice)
            setExtendedChange(entity.extendedChange)
            setExtendedChangePercent(entity.extendedChangePercent)
            setExtendedShownDatetime(entity.extendedShownDatetime)
            setExtendedShownUnixTime(entity.extendedShownUnixTime)
            setExtendedHoursShowData(entity.extendedHoursShowData)
            setPairChangeColor(entity.pairChangeColor)
            setExtendedChangeColor(entity.extendedChangeColor)
            setLocalizedLastStepArrow(entity.localizedLastStepArrow)
            setExtendedLocalizedLastStepArrow(entity.extendedLocalizedLastStepArrow)
            setExchangeIsOpen(entity.exchangeIsOpen)
            setLastTimestamp(entity.lastTimestamp)
            setBondPriceRange(entity.bondPriceRange)
            setTechnicalSummaryText(entity.technicalSummaryText)
            setExchangeId(entity.exchangeId)
            setCurrencyIn(entity.currencyIn)
            setCurrencySym(entity.currencySym)
            setPairSymbol(entity.pairSymbol)
            setPairName(entity.pairName)
            setPairNameBase(entity.pairNameBase)
            setPairTableRowMainText(entity.pairTableRowMainText)
            setPairInnerPageHeaderText(entity.pairInnerPageHeaderText)
            setPairTableRowMainSubtext(entity.pairTableRowMainSubtext)
            setPairInnerPageHeaderSubtext(entity.pairInnerPageHeaderSubtext)
            setZmqIsOpen(entity.zmqIsOpen)
            setPairInnerPageQuoteSubtext(entity.pairInnerPageQuoteSubtext)
            setIsCfd(entity.isCfd)
            setPairInnerPageHeaderSubtextIsDropdown(entity.pairInnerPageHeaderSubtextIsDropdown)
            setPointValue(entity.pointValue)
            setPointValueNum(entity.pointValueNum)
            setPointValueCur(entity.pointValueCur)
            setPairType(entity.pairType)
            setInternalPairTypeCode(entity.internalPairTypeCode)
            // Resolve the instrument type by its server name
            val instrumentTypeValue =
                InstrumentType.entries.find { it.serverName == entity.instrumentType }
            // find yields null when no InstrumentType has a matching serverName, so an unknown
            // stored string leaves the type null; because toEntities writes
            // instrumentType?.serverName, saving that instrument again stores null and the
            // original string is gone.
            setInstrumentType(instrumentTypeValue)
            setChartDefaultTimeframe(entity.chartDefaultTimeframe)
            setExchangeName(entity.exchangeName)
            setExchangeFlag(entity.exchangeFlag)
            setExchangeFlagCi(entity.exchangeFlagCi)
            setDecimalPrecision(entity.decimalPrecision)
            setSearchMainText(entity.searchMainText)
            setSearchMainSubtext(entity.searchMainSubtext)
            setSearchMainLongtext(entity.searchMainLongtext)
            setPairAiUrl(entity.pairAiUrl)
            setPairAiUrlCid(entity.pairAiUrlCid)
            setPairAiOverview(entity.pairAiOverview)
            setPairAiNews(entity.pairAiNews)
            setPairAiAnalysis(entity.pairAiAnalysis)
            setPairAiTechnical(entity.pairAiTechnical)
            setPairAiComments(entity.pairAiComments)
            setPairAiChart(entity.pairAiChart)
            setPairAiEarning(entity.pairAiEarning)
            setExpT(entity.expT)
            setDfpSectionInstrument(entity.dfpSectionInstrument)
            setLangId(entity.langId)
            setEarningAlert(entity.earningAlert)
            setChartTfs(entity.chartTfs)
            setRfReportingCurrency(entity.rfReportingCurrency)
            setDfpSection(entity.dfpSection)
            // The column holds JSON text such as ["a","b"], parsed into a List<String> through the
            // token's captured generic type; Gson returns null for null input, and the text null
            // that toJson writes for a null list also parses back to null.
            setChartTimeframes(gson.fromJson(entity.chartTimeframes, StringListTypeToken().type))
            // Parsed as a list of Int, so a JSON array such as [3,7] becomes a two-element list,
            // while a non-numeric element makes Gson throw.
            setInstrumentScreens(gson.fromJson(entity.instrumentScreens, IntegerListTypeToken().type))
            // Uses its own token class, which names the same List<Int> type as the line above, so
            // the parsed result has the same shape.
            setInstrumentScreensValdaTo(gson.fromJson(entity.instrumentScreensValdaTo, SecondIntegerListTypeToken().type))
            setIsHeader(entity.isHeader)
            setHeaderText(entity.headerText)
            setHeaderType(entity.headerType)
            setIsEnterable(entity.isEnterable)
            setRelatedType(entity.relatedType)
            setSectionOrder(entity.sectionOrder)
            setIsEmpty(entity.isEmpty)
            setIsIndexInstrument(entity.isIndexInstrument)
            setBearish(entity.bearish)
            setBullish(entity.bullish)
            // These two are assigned as Kotlin properties rather than through setX calls;
            // toEntities copies both back under the same names.
            this.earningsNotificationLastDismissed = entity.earningsNotificationLastDismissed
            this.firebaseAnalyticsSection = entity.firebaseAnalyticsSection
            // ChartSeries is not generic, so its class literal is enough for Gson; a stored text
            // of null restores a null series.
            setPremarketData(gson.fromJson(entity.premarketData, ChartSeries::class.java))
        }
        return instrument
    }

    /**
     * Inverse of toInstrument, producing one row per instrument in the same order, each a new
     * InstrumentEntity built from the instrument's getters via named arguments.
     */
    fun toEntities(instruments: List<Instrument>): List<InstrumentEntity> {
        return instruments.map {
            // The three lists and premarketData go through gson.toJson, so a null value is stored
            // as the four-character text null rather than as a null column; instrumentType is
            // stored as its serverName, or null when the type is unset.
            InstrumentEntity(
                id = it.instrumentId,
                last = it.last,
                change = it.change,
                changePercent = it.changePercent,
                extendedPrice = it.extendedPrice,
                extendedChange = it.extendedChange,
                extendedChangePercent = it.extendedChangePercent,
                extendedShownDatetime = it.extendedShownDatetime,
                extendedShownUnixTime = it.extendedShownUnixTime,
                extendedHoursShowData = it.extendedHoursShowData,
                pairChangeColor = it.pairChangeColor,
                extendedChangeColor = it.extendedChangeColor,
                localizedLastStepArrow = it.localizedLastStepArrow,
                extendedLocalizedLastStepArrow = it.extendedLocalizedLastStepArrow,
                exchangeIsOpen = it.exchangeIsOpen,
                lastTimestamp = it.lastTimestamp,
                bondPriceRange = it.bondPriceRange,
                technicalSummaryText = it.technicalSummaryText,
                exchangeId = it.exchangeId,
                currencyIn = it.currencyIn,
                currencySym = it.currencySym,
                pairSymbol = it.pairSymbol,
                pairName = it.pairName,
                pairNameBase = it.pairNameBase,
                pairTableRowMainText = it.pairTableRowMainText,
                pairInnerPageHeaderText = it.pairInnerPageHeaderText,
                pairTableRowMainSubtext = it.pairTableRowMainSubtext,
                pairInnerPageHeaderSubtext = it.pairInnerPageHeaderSubtext,
                zmqIsOpen = it.zmqIsOpen,
                pairInnerPageQuoteSubtext = it.pairInnerPageQuoteSubtext,
                isCfd = it.isCfd,
                pairInnerPageHeaderSubtextIsDropdown = it.pairInnerPageHeaderSubtextIsDropdown,
                pointValue = it.pointValue,
                pointValueNum = it.pointValueNum,
                pointValueCur = it.pointValueCur,
                pairType = it.pairType,
                internalPairTypeCode = it.internalPairTypeCode,
                instrumentType = it.instrumentType?.serverName,
                chartDefaultTimeframe = it.chartDefaultTimeframe,
                exchangeName = it.exchangeName,
                exchangeFlag = it.exchangeFlag,
                exchangeFlagCi = it.exchangeFlagCi,
                decimalPrecision = it.decimalPrecision,
                searchMainText = it.searchMainText,
                searchMainSubtext = it.searchMainSubtext,
                searchMainLongtext = it.searchMainLongtext,
                pairAiUrl = it.pairAiUrl,
                pairAiUrlCid = it.pairAiUrlCid,
                pairAiOverview = it.pairAiOverview,
                pairAiNews = it.pairAiNews,
                pairAiAnalysis = it.pairAiAnalysis,
                pairAiTechnical = it.pairAiTechnical,
                pairAiComments = it.pairAiComments,
                pairAiChart = it.pairAiChart,
                pairAiEarning = it.pairAiEarning,
                expT = it.expT,
                dfpSectionInstrument = it.dfpSectionInstrument,
                langId = it.langId,
                earningAlert = it.earningAlert,
                chartTfs = it.chartTfs,
                rfReportingCurrency = it.rfReportingCurrency,
                dfpSection = it.dfpSection,
                chartTimeframes = gson.toJson(it.chartTimeframes),
                instrumentScreens = gson.toJson(it.instrumentScreens),
                instrumentScreensValdaTo = gson.toJson(it.instrumentScreensValdaTo),
                isHeader = it.isHeader,
                headerText = it.headerText,
                headerType = it.headerType,
                isEnterable = it.isEnterable,
                relatedType = it.relatedType,
                sectionOrder = it.sectionOrder,
                isEmpty = it.isEmpty,
                isIndexInstrument = it.isIndexInstrument,
                bearish = it.bearish,
                bullish = it.bullish,
                earningsNotificationLastDismissed = it.earningsNotificationLastDismissed,
                firebaseAnalyticsSection = it.firebaseAnalyticsSection,
                premarketData = gson.toJson(it.premarketData)
            )
        }
    }

    /**
     * A subclass is needed so Gson can see the full List<String> type, which erasure would drop
     * from a plain List class literal.
     */
    private class StringListTypeToken : TypeToken<List<String>>()

    /**
     * Captures List<Int> for the instrumentScreens column.
     */
    private class IntegerListTypeToken : TypeToken<List<Int>>()

    /**
     * Captures the same List<Int> type and is used only for the instrumentScreensValdaTo column.
     */
    private class SecondIntegerListTypeToken : TypeToken<List<Int>>()
}
