/*
 * Holds one instrument's quote, names, exchange and screen settings, mostly as text fields with
 * plain getters and setters. It also hands the same fields to other code under further names:
 * screen-facing aliases, FormattedNumberModel and MarketQuote. Many of those names read a field
 * stored under another name, so one field can answer several getters; instrumentId, for instance,
 * is returned by getInstrumentId, getPairId and getId. The Pairs_data constructor fills only a
 * list-row subset and leaves the rest at Java defaults. Apart from the countryId parse, the
 * methods convert nothing; they only derive a few flags: isUp, usesNameAsSymbol, isProSupported,
 * hasProData and isDelayed.
 */
package instrument.holdings2;

import app.instrument8.InstrumentType;
import app.numberformat.FormattedNumberModel;
import com.quaterex.investing.data.entities.Pairs_data;
import java.io.Serializable;
import java.util.List;
import market.quote.MarketQuote;

/**
 * One instrument as the app keeps it in memory: quote header, pair attributes, screens and
 * sentiments. Filled by RealmInitManager from server responses and by InstrumentMapper from the
 * stored InstrumentEntity rows, and read by the instrument, quote and alert screens.
 */
public class Instrument implements Serializable, FormattedNumberModel, MarketQuote {
    /**
     * The class is Serializable but declares no serialVersionUID, so Java derives one from its
     * members. Adding, removing or retyping a field changes that id, and an Instrument serialized
     * before the change then fails to read back. When an instance is written, each field's runtime
     * value must itself be serializable or writing throws NotSerializableException; ChartSeries
     * is.
     */
    private long instrumentId;
    /**
     * Prices and changes are kept as the text received, never as numbers. isUp reads direction
     * only from the first character of change.
     */
    private String last;
    private String change;
    private String changePercent;
    private String extendedPrice;
    private String extendedChange;
    private String extendedChangePercent;
    private String extendedShownDatetime;
    /**
     * Written by both setExtendedShownUnixTime and setExtendedTime, so whichever ran last holds.
     */
    private String extendedShownUnixTime;
    private String extendedHoursShowData;
    private String pairChangeColor;
    private String extendedChangeColor;
    private String localizedLastStepArrow;
    private String extendedLocalizedLastStepArrow;
    private boolean exchangeIsOpen;
    private long lastTimestamp;
    private String bondPriceRange;
    private String technicalSummaryText;
    private String exchangeId;
    /**
     * Backs three getters: getCurrencyIn, getCurrency and getKeywords.
     */
    private String currencyIn;
    private String currencySym;
    private String pairSymbol;
    private String pairName;
    private String pairNameBase;
    private String pairTableRowMainText;
    private String pairInnerPageHeaderText;
    private String pairTableRowMainSubtext;
    private String pairInnerPageHeaderSubtext;
    /**
     * A text flag rather than a boolean; getSubscriptionData hands it out unchanged.
     */
    private String zmqIsOpen;
    private String pairInnerPageQuoteSubtext;
    private boolean isCfd;
    private boolean pairInnerPageHeaderSubtextIsDropdown;
    private String pointValue;
    private String pointValueNum;
    private String pointValueCur;
    private String pairType;
    private String internalPairTypeCode;
    private InstrumentType instrumentType;
    private String chartDefaultTimeframe;
    private String exchangeName;
    private String exchangeFlag;
    private String exchangeFlagCi;
    /**
     * Precision arrives as text like the prices; no method here parses it.
     */
    private String decimalPrecision;
    private String searchMainText;
    private String searchMainSubtext;
    private String searchMainLongtext;
    private String pairAiUrl;
    private String pairAiUrlCid;
    private String pairAiOverview;
    private String pairAiNews;
    private String pairAiAnalysis;
    private String pairAiTechnical;
    private String pairAiComments;
    private String pairAiChart;
    private String pairAiEarning;
    private String expT;
    private String dfpSectionInstrument;
    private String langId;
    private String earningAlert;
    private String chartTfs;
    private String rfReportingCurrency;
    private String dfpSection;
    /**
     * The list getters return the stored list object itself, so a caller that changes the returned
     * list changes this instance too.
     */
    private List<String> chartTimeframes;
    private List<Integer> instrumentScreens;
    /**
     * Null or empty means no Pro screens, and isProSupported and hasProData then return false.
     */
    private List<Integer> instrumentScreensValdaTo;
    /**
     * isHeader, headerType, sectionOrder and isEmpty are never set by the Pairs_data constructor,
     * so instances built from pairs_data read false and 0 for them until a setter runs.
     */
    private boolean isHeader;
    private String headerText;
    private int headerType;
    private boolean isEnterable;
    private String relatedType;
    private int sectionOrder;
    private boolean isEmpty;
    private boolean isIndexInstrument;
    /**
     * Sentiment counts stay 0 until setBearish or setBullish runs.
     */
    private int bearish;
    private int bullish;
    private long earningsNotificationLastDismissed;
    private String firebaseAnalyticsSection;
    private ChartSeries premarketData;
    /**
     * False by default and never set by the Pairs_data constructor, which makes isDelayed true for
     * such instances.
     */
    private boolean hasRtq;
    private boolean rtqAllowedForUser;
    /**
     * Boxed so that an unknown country is null rather than 0.
     */
    private Integer countryId;
    private String extendedHoursLabel;

    /**
     * Leaves every object field null, every number 0 and every flag false; the caller fills what
     * it needs through the setters.
     */
    public Instrument() {
    }

    /** One row of a screen's pairs_data list: the pair's names and its latest quote. */
    public Instrument(Pairs_data pair) {
        // Copies only the list-row fields of pairs_data. Among those left at their defaults are
        // exchangeFlag, searchMainLongtext, pairAiUrl, instrumentScreensValdaTo and hasRtq. Such
        // an instance therefore has a null getFlagUrl and getFullName, isProSupported false and
        // isDelayed true.
        instrumentId = pair.pair_ID;
        pairName = pair.pair_name;
        pairSymbol = pair.pairSymbol;
        exchangeName = pair.exchange_name;
        currencyIn = pair.currency_in;
        decimalPrecision = pair.decimal_precision;
        pairTableRowMainSubtext = pair.pair_table_row_main_subtext;
        last = pair.last;
        change = pair.change;
        // The source field is spelled change_precent; it fills changePercent.
        changePercent = pair.change_precent;
        pairChangeColor = pair.pair_change_color;
        lastTimestamp = pair.last_timestamp;
        exchangeIsOpen = pair.exchange_is_open;
        zmqIsOpen = pair.zmqIsOpen;
        isCfd = pair.is_cfd;
        localizedLastStepArrow = pair.localized_last_step_arrow;
        extendedPrice = pair.extended_price;
        extendedChange = pair.extended_change;
        extendedChangePercent = pair.extended_change_percent;
        extendedChangeColor = pair.extended_change_color;
        extendedHoursShowData = pair.extended_hours_show_data;
        extendedShownDatetime = pair.extended_shown_datetime;
        extendedShownUnixTime = pair.extended_shown_unixtime;
        extendedLocalizedLastStepArrow = pair.extended_localized_last_step_arrow;
        technicalSummaryText = pair.technical_summary_text;
        instrumentType = pair.instrumentType;
        internalPairTypeCode = pair.internalPairTypeCode;
        isIndexInstrument = pair.isIndexInstrument;
        firebaseAnalyticsSection = pair.firebaseAnalyticsSection;
        // The same ChartSeries object is shared with pair, not copied. Its properties are
        // read-only vals, so neither holder can change them.
        premarketData = pair.premarketData;
        try {
            // Parses the text into an Integer: "840" gives 840, and null gives null without
            // parsing. Text that is not a whole number, or a number past the int range such as
            // "3000000000", throws NumberFormatException and ends as null in the catch below.
            countryId = pair.exchange_country_ID == null ? null : Integer.valueOf(pair.exchange_country_ID);
        } catch (NumberFormatException e) {
            countryId = null;
        }
    }

    /**
     * From here to setCountryId, each accessor reads or writes only its own field, with no null or
     * format checks.
     */
    public long getInstrumentId() { return instrumentId; }
    public void setInstrumentId(long instrumentId) { this.instrumentId = instrumentId; }
    public String getLast() { return last; }
    public void setLast(String last) { this.last = last; }
    public String getChange() { return change; }
    public void setChange(String change) { this.change = change; }
    public String getChangePercent() { return changePercent; }
    public void setChangePercent(String changePercent) { this.changePercent = changePercent; }
    public String getExtendedPrice() { return extendedPrice; }
    public void setExtendedPrice(String extendedPrice) { this.extendedPrice = extendedPrice; }
    public String getExtendedChange() { return extendedChange; }
    public void setExtendedChange(String extendedChange) { this.extendedChange = extendedChange; }
    public String getExtendedChangePercent() { return extendedChangePercent; }
    public void setExtendedChangePercent(String extendedChangePercent) { this.extendedChangePercent = extendedChangePercent; }
    public String getExtendedShownDatetime() { return extendedShownDatetime; }
    public void setExtendedShownDatetime(String extendedShownDatetime) { this.extendedShownDatetime = extendedShownDatetime; }
    public String getExtendedShownUnixTime() { return extendedShownUnixTime; }
    public void setExtendedShownUnixTime(String extendedShownUnixTime) { this.extendedShownUnixTime = extendedShownUnixTime; }
    public String getExtendedHoursShowData() { return extendedHoursShowData; }
    public void setExtendedHoursShowData(String extendedHoursShowData) { this.extendedHoursShowData = extendedHoursShowData; }
    public String getPairChangeColor() { return pairChangeColor; }
    public void setPairChangeColor(String pairChangeColor) { this.pairChangeColor = pairChangeColor; }
    public String getExtendedChangeColor() { return extendedChangeColor; }
    public void setExtendedChangeColor(String extendedChangeColor) { this.extendedChangeColor = extendedChangeColor; }
    public String getLocalizedLastStepArrow() { return localizedLastStepArrow; }
    public void setLocalizedLastStepArrow(String localizedLastStepArrow) { this.localizedLastStepArrow = localizedLastStepArrow; }
    public String getExtendedLocalizedLastStepArrow() { return extendedLocalizedLastStepArrow; }
    public void setExtendedLocalizedLastStepArrow(String extendedLocalizedLastStepArrow) { this.extendedLocalizedLastStepArrow = extendedLocalizedLastStepArrow; }
    public boolean getExchangeIsOpen() { return exchangeIsOpen; }
    public void setExchangeIsOpen(boolean exchangeIsOpen) { this.exchangeIsOpen = exchangeIsOpen; }
    public long getLastTimestamp() { return lastTimestamp; }
    public void setLastTimestamp(long lastTimestamp) { this.lastTimestamp = lastTimestamp; }
    public String getBondPriceRange() { return bondPriceRange; }
    public void setBondPriceRange(String bondPriceRange) { this.bondPriceRange = bondPriceRange; }
    public String getTechnicalSummaryText() { return technicalSummaryText; }
    public void setTechnicalSummaryText(String technicalSummaryText) { this.technicalSummaryText = technicalSummaryText; }
    public String getExchangeId() { return exchangeId; }
    public void setExchangeId(String exchangeId) { this.exchangeId = exchangeId; }
    public String getCurrencyIn() { return currencyIn; }
    public void setCurrencyIn(String currencyIn) { this.currencyIn = currencyIn; }
    public String getCurrencySym() { return currencySym; }
    public void setCurrencySym(String currencySym) { this.currencySym = currencySym; }
    public String getPairSymbol() { return pairSymbol; }
    public void setPairSymbol(String pairSymbol) { this.pairSymbol = pairSymbol; }
    public String getPairName() { return pairName; }
    public void setPairName(String pairName) { this.pairName = pairName; }
    public String getPairNameBase() { return pairNameBase; }
    public void setPairNameBase(String pairNameBase) { this.pairNameBase = pairNameBase; }
    public String getPairTableRowMainText() { return pairTableRowMainText; }
    public void setPairTableRowMainText(String pairTableRowMainText) { this.pairTableRowMainText = pairTableRowMainText; }
    public String getPairInnerPageHeaderText() { return pairInnerPageHeaderText; }
    public void setPairInnerPageHeaderText(String pairInnerPageHeaderText) { this.pairInnerPageHeaderText = pairInnerPageHeaderText; }
    public String getPairTableRowMainSubtext() { return pairTableRowMainSubtext; }
    public void setPairTableRowMainSubtext(String pairTableRowMainSubtext) { this.pairTableRowMainSubtext = pairTableRowMainSubtext; }
    public String getPairInnerPageHeaderSubtext() { return pairInnerPageHeaderSubtext; }
    public void setPairInnerPageHeaderSubtext(String pairInnerPageHeaderSubtext) { this.pairInnerPageHeaderSubtext = pairInnerPageHeaderSubtext; }
    public String getZmqIsOpen() { return zmqIsOpen; }
    public void setZmqIsOpen(String zmqIsOpen) { this.zmqIsOpen = zmqIsOpen; }
    public String getPairInnerPageQuoteSubtext() { return pairInnerPageQuoteSubtext; }
    public void setPairInnerPageQuoteSubtext(String pairInnerPageQuoteSubtext) { this.pairInnerPageQuoteSubtext = pairInnerPageQuoteSubtext; }
    /**
     * A boolean field whose name starts with "is" gets an isX() getter and a setIsX() setter, for
     * example isCfd() with setIsCfd.
     */
    public boolean isCfd() { return isCfd; }
    public void setIsCfd(boolean isCfd) { this.isCfd = isCfd; }
    public boolean getPairInnerPageHeaderSubtextIsDropdown() { return pairInnerPageHeaderSubtextIsDropdown; }
    public void setPairInnerPageHeaderSubtextIsDropdown(boolean pairInnerPageHeaderSubtextIsDropdown) { this.pairInnerPageHeaderSubtextIsDropdown = pairInnerPageHeaderSubtextIsDropdown; }
    public String getPointValue() { return pointValue; }
    public void setPointValue(String pointValue) { this.pointValue = pointValue; }
    public String getPointValueNum() { return pointValueNum; }
    public void setPointValueNum(String pointValueNum) { this.pointValueNum = pointValueNum; }
    public String getPointValueCur() { return pointValueCur; }
    public void setPointValueCur(String pointValueCur) { this.pointValueCur = pointValueCur; }
    public String getPairType() { return pairType; }
    public void setPairType(String pairType) { this.pairType = pairType; }
    public String getInternalPairTypeCode() { return internalPairTypeCode; }
    public void setInternalPairTypeCode(String internalPairTypeCode) { this.internalPairTypeCode = internalPairTypeCode; }
    public InstrumentType getInstrumentType() { return instrumentType; }
    public void setInstrumentType(InstrumentType instrumentType) { this.instrumentType = instrumentType; }
    public String getChartDefaultTimeframe() { return chartDefaultTimeframe; }
    public void setChartDefaultTimeframe(String chartDefaultTimeframe) { this.chartDefaultTimeframe = chartDefaultTimeframe; }
    public String getExchangeName() { return exchangeName; }
    public void setExchangeName(String exchangeName) { this.exchangeName = exchangeName; }
    public String getExchangeFlag() { return exchangeFlag; }
    public void setExchangeFlag(String exchangeFlag) { this.exchangeFlag = exchangeFlag; }
    public String getExchangeFlagCi() { return exchangeFlagCi; }
    public void setExchangeFlagCi(String exchangeFlagCi) { this.exchangeFlagCi = exchangeFlagCi; }
    public String getDecimalPrecision() { return decimalPrecision; }
    public void setDecimalPrecision(String decimalPrecision) { this.decimalPrecision = decimalPrecision; }
    public String getSearchMainText() { return searchMainText; }
    public void setSearchMainText(String searchMainText) { this.searchMainText = searchMainText; }
    public String getSearchMainSubtext() { return searchMainSubtext; }
    public void setSearchMainSubtext(String searchMainSubtext) { this.searchMainSubtext = searchMainSubtext; }
    public String getSearchMainLongtext() { return searchMainLongtext; }
    public void setSearchMainLongtext(String searchMainLongtext) { this.searchMainLongtext = searchMainLongtext; }
    public String getPairAiUrl() { return pairAiUrl; }
    public void setPairAiUrl(String pairAiUrl) { this.pairAiUrl = pairAiUrl; }
    public String getPairAiUrlCid() { return pairAiUrlCid; }
    public void setPairAiUrlCid(String pairAiUrlCid) { this.pairAiUrlCid = pairAiUrlCid; }
    public String getPairAiOverview() { return pairAiOverview; }
    public void setPairAiOverview(String pairAiOverview) { this.pairAiOverview = pairAiOverview; }
    public String getPairAiNews() { return pairAiNews; }
    public void setPairAiNews(String pairAiNews) { this.pairAiNews = pairAiNews; }
    public String getPairAiAnalysis() { return pairAiAnalysis; }
    public void setPairAiAnalysis(String pairAiAnalysis) { this.pairAiAnalysis = pairAiAnalysis; }
    public String getPairAiTechnical() { return pairAiTechnical; }
    public void setPairAiTechnical(String pairAiTechnical) { this.pairAiTechnical = pairAiTechnical; }
    public String getPairAiComments() { return pairAiComments; }
    public void setPairAiComments(String pairAiComments) { this.pairAiComments = pairAiComments; }
    public String getPairAiChart() { return pairAiChart; }
    public void setPairAiChart(String pairAiChart) { this.pairAiChart = pairAiChart; }
    public String getPairAiEarning() { return pairAiEarning; }
    public void setPairAiEarning(String pairAiEarning) { this.pairAiEarning = pairAiEarning; }
    public String getExpT() { return expT; }
    public void setExpT(String expT) { this.expT = expT; }
    public String getDfpSectionInstrument() { return dfpSectionInstrument; }
    public void setDfpSectionInstrument(String dfpSectionInstrument) { this.dfpSectionInstrument = dfpSectionInstrument; }
    public String getLangId() { return langId; }
    public void setLangId(String langId) { this.langId = langId; }
    public String getEarningAlert() { return earningAlert; }
    public void setEarningAlert(String earningAlert) { this.earningAlert = earningAlert; }
    public String getChartTfs() { return chartTfs; }
    public void setChartTfs(String chartTfs) { this.chartTfs = chartTfs; }
    public String getRfReportingCurrency() { return rfReportingCurrency; }
    public void setRfReportingCurrency(String rfReportingCurrency) { this.rfReportingCurrency = rfReportingCurrency; }
    public String getDfpSection() { return dfpSection; }
    public void setDfpSection(String dfpSection) { this.dfpSection = dfpSection; }
    public List<String> getChartTimeframes() { return chartTimeframes; }
    public void setChartTimeframes(List<String> chartTimeframes) { this.chartTimeframes = chartTimeframes; }
    public List<Integer> getInstrumentScreens() { return instrumentScreens; }
    public void setInstrumentScreens(List<Integer> instrumentScreens) { this.instrumentScreens = instrumentScreens; }
    public List<Integer> getInstrumentScreensValdaTo() { return instrumentScreensValdaTo; }
    public void setInstrumentScreensValdaTo(List<Integer> instrumentScreensValdaTo) { this.instrumentScreensValdaTo = instrumentScreensValdaTo; }
    public boolean isHeader() { return isHeader; }
    public void setIsHeader(boolean isHeader) { this.isHeader = isHeader; }
    public String getHeaderText() { return headerText; }
    public void setHeaderText(String headerText) { this.headerText = headerText; }
    public int getHeaderType() { return headerType; }
    public void setHeaderType(int headerType) { this.headerType = headerType; }
    public boolean isEnterable() { return isEnterable; }
    public void setIsEnterable(boolean isEnterable) { this.isEnterable = isEnterable; }
    public String getRelatedType() { return relatedType; }
    public void setRelatedType(String relatedType) { this.relatedType = relatedType; }
    public int getSectionOrder() { return sectionOrder; }
    public void setSectionOrder(int sectionOrder) { this.sectionOrder = sectionOrder; }
    /**
     * Reports the isEmpty flag alone, not whether fields are filled: new Instrument() returns
     * false.
     */
    public boolean isEmpty() { return isEmpty; }
    public void setIsEmpty(boolean isEmpty) { this.isEmpty = isEmpty; }
    public boolean isIndexInstrument() { return isIndexInstrument; }
    public boolean getHasRtq() { return hasRtq; }
    public void setHasRtq(boolean hasRtq) { this.hasRtq = hasRtq; }
    public boolean getRtqAllowedForUser() { return rtqAllowedForUser; }
    public void setRtqAllowedForUser(boolean rtqAllowedForUser) { this.rtqAllowedForUser = rtqAllowedForUser; }
    public void setIsIndexInstrument(boolean isIndexInstrument) { this.isIndexInstrument = isIndexInstrument; }
    public int getBearish() { return bearish; }
    public void setBearish(int bearish) { this.bearish = bearish; }
    public int getBullish() { return bullish; }
    public void setBullish(int bullish) { this.bullish = bullish; }
    public long getEarningsNotificationLastDismissed() { return earningsNotificationLastDismissed; }
    public void setEarningsNotificationLastDismissed(long earningsNotificationLastDismissed) { this.earningsNotificationLastDismissed = earningsNotificationLastDismissed; }
    public String getFirebaseAnalyticsSection() { return firebaseAnalyticsSection; }
    public void setFirebaseAnalyticsSection(String firebaseAnalyticsSection) { this.firebaseAnalyticsSection = firebaseAnalyticsSection; }
    public ChartSeries getPremarketData() { return premarketData; }
    public void setPremarketData(ChartSeries premarketData) { this.premarketData = premarketData; }

    /**
     * Null means unknown, and unboxing a null to int throws NullPointerException, so callers check
     * for null first.
     */
    public Integer getCountryId() { return countryId; }
    public void setCountryId(Integer countryId) { this.countryId = countryId; }
    /**
     * What the instrument pager hands its screens as the instrument's currency (InstrumentPagerConfigModel.currency:
     * the financials' "in" currency, the coin markets' preselected quote currency): the currency it is quoted in.
     */
    public String getKeywords() { return currencyIn; }
    public String getExtendedHoursLabel() { return extendedHoursLabel; }
    public void setExtendedHoursLabel(String extendedHoursLabel) { this.extendedHoursLabel = extendedHoursLabel; }
    /** The extended-hours quote time, as text holding Unix seconds. */
    public void setExtendedTime(String extendedTime) { this.extendedShownUnixTime = extendedTime; }
    /**
     * Writes pairChangeColor, the same field as setPairChangeColor, which getPairChangeColor and
     * getPrevClose read back; the last setter called wins.
     */
    public void setChangeColor(String changeColor) { this.pairChangeColor = changeColor; }

    // The names the instrument, overview, pager and chart screens read these fields by.
    public long getPairId() { return instrumentId; }
    /**
     * getDisplayName and getName both return pairName.
     */
    public String getDisplayName() { return pairName; }
    /**
     * Null for instances built from pairs_data, since that constructor does not copy
     * searchMainLongtext.
     */
    public String getFullName() { return searchMainLongtext; }
    /**
     * Same field as getLast.
     */
    public String getLastPrice() { return last; }
    public String getAlertFlag() { return earningAlert; }
    /**
     * Returns the extendedHoursShowData text as received; no mapping to a type happens here.
     */
    public String getExtendedHoursType() { return extendedHoursShowData; }
    /**
     * Same value as getHasRtq; isDelayed returns its negation.
     */
    public boolean getRtqData() { return hasRtq; }
    public String getFlagUrl() { return exchangeFlag; }
    public boolean hasSiblings() { return pairInnerPageHeaderSubtextIsDropdown; }
    /**
     * True when pairSymbol is null or has no characters; any symbol text, such as "XYZ", gives
     * false.
     */
    public boolean usesNameAsSymbol() { return pairSymbol == null || pairSymbol.isEmpty(); }
    public String getUrl() { return pairAiUrl; }
    /**
     * getUrl and getBaseUrl return the same pairAiUrl, while getUrlSuffix returns pairAiUrlCid.
     */
    public String getBaseUrl() { return pairAiUrl; }
    public String getUrlSuffix() { return pairAiUrlCid; }
    public String getChartType() { return chartTfs; }
    public String getSubType() { return pairType; }
    public String getInstrumentInfo() { return pairInnerPageQuoteSubtext; }
    public String getPriceDirection() { return localizedLastStepArrow; }
    /**
     * Same field as getExchangeIsOpen.
     */
    public boolean isExchangeOpen() { return exchangeIsOpen; }
    /** Pro screens come with the instrument's Pro screen ids. */
    public boolean isProSupported() { return instrumentScreensValdaTo != null && !instrumentScreensValdaTo.isEmpty(); }
    /**
     * Always equals isProSupported: true only for a non-null, non-empty instrumentScreensValdaTo,
     * so [12] gives true and an empty list false.
     */
    public boolean hasProData() { return isProSupported(); }

    // FormattedNumberModel: what the analytics trackers and InstrumentLookup read of a quote.
    @Override public long getId() { return instrumentId; }
    /**
     * False unless setIsEnterable(true) ran, and the Pairs_data constructor does not set it.
     */
    @Override public boolean isEnabled() { return isEnterable; }
    @Override public String getName() { return pairName; }
    @Override public String getLabel() { return internalPairTypeCode; }
    @Override public String getDescription() { return technicalSummaryText; }

    // MarketQuote: what a quote card (features.quote.ui.Quote) binds. Members with no field of
    // their name follow the card's use: the change colour, the icon's drawable name, the update
    // time in seconds.
    @Override public String getSymbol() { return pairSymbol; }
    /**
     * True when change is non-null and does not start with a minus sign. "1.25" and "0.00" give
     * true, "-0.40" gives false and null gives false, so an unchanged price counts as up.
     */
    @Override public boolean isUp() { return change != null && !change.startsWith("-"); }
    @Override public String getPrevClose() { return pairChangeColor; }
    @Override public String getPrice() { return exchangeFlag; }
    @Override public InstrumentType getQuoteAlert() { return instrumentType; }
    @Override public String getCurrency() { return currencyIn; }
    @Override public String getCountry() { return pairSymbol; }
    /**
     * Negation of hasRtq, so an instance whose hasRtq was never set reports delayed.
     */
    @Override public boolean isDelayed() { return !hasRtq; }
    @Override public ChartSeries getChartData() { return premarketData; }
    @Override public long getVolume() { return lastTimestamp; }
    /** The live-feed state of the quote (QuoteAdapter unsubscribes only quotes that have one). */
    public String getSubscriptionData() { return zmqIsOpen; }
}
