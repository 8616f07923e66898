/*
 * Fills Instrument records from three sources and stores them in an InstrumentsRepository: a quote
 * response (Pairs_data), an attribute response (Pairs_attr) and a row of the local instrument
 * table read through a Cursor. It also turns stock screener response data into ScreenerDefines for
 * a ZennoTecDefinesRepository. initQuotePairData and initQuoteComponent both reuse the
 * repository's instrument for the pair id when one exists, overwrite its quote fields from
 * Pairs_data, then layer cached attributes on top and store the result. In makeComponent the order
 * is quote data, then the SQL row, then Pairs_attr, so for a field set by more than one source the
 * last source applied wins. All methods are static and keep no state of their own; the
 * repositories passed in are the only shared state.
 */
package com.quaterex.investing.data.realm;

import zennotec.ScreenerCategory;
import zennotec.ScreenerCountries;
import zennotec.ScreenerCriterion;
import zennotec.ScreenerDefines;
import zennotec.ZennoTecFilters;

import zennotec.repository.ZennoTecDefinesRepository;

import android.database.Cursor;
import android.text.TextUtils;

import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.content_provider.InvestingProvider;
import com.quaterex.investing.data.entities.Pairs_attr;
import com.quaterex.investing.data.entities.Pairs_data;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.data.responses.a_stock_screener.SecondaryFilters;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecData;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.core2.DateFormatter;

import app.edition2.LanguageSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import instrument.holdings2.Instrument;

import instrument.repository3.InstrumentsRepository;

public class RealmInitManager {

    public static final String ID = "id";

    /**
     * Copies the Pairs_attr attributes onto the instrument, overwriting what is there; when called
     * from makeComponent it runs last, so these values replace those read from the quote and the
     * SQL row. The screen lists are copied into new ArrayLists, so a null instrument_screens or
     * instrument_screens_investing_pro makes the ArrayList constructor throw NullPointerException.
     */
    public static void initAttributesFromPairAttribute(Instrument instrument, Pairs_attr attr, String screenerIds) {
        instrument.setPairName(attr.pair_name);
        instrument.setPairNameBase(attr.pair_name_base);
        instrument.setPairType(attr.pair_type);
        instrument.setPairSymbol(attr.pair_symbol);
        instrument.setInternalPairTypeCode(attr.internal_pair_type_code);
        instrument.setInstrumentType(attr.instrument_type);
        instrument.setExchangeName(attr.exchange_name);
        instrument.setExchangeFlag(attr.exchange_flag);
        instrument.setPairTableRowMainText(attr.pair_table_row_main_text);
        instrument.setPairTableRowMainSubtext(attr.pair_table_row_main_subtext);
        instrument.setSearchMainText(attr.pair_innerpage_header_subtext);
        instrument.setPairInnerPageHeaderSubtext(attr.pair_innerpage_header_subtext);
        instrument.setPairInnerPageQuoteSubtext(attr.pair_innerpage_quote_subtext);
        instrument.setChartDefaultTimeframe(attr.chart_default_timeframe);
        instrument.setDecimalPrecision(attr.decimal_precision);
        instrument.setSearchMainText(attr.search_main_text);
        instrument.setSearchMainSubtext(attr.search_main_subtext);
        instrument.setSearchMainLongtext(attr.search_main_longtext);
        instrument.setIsCfd(attr.is_cfd);
        instrument.setPairAiUrl(attr.pair_ai_url);
        instrument.setPairAiUrlCid(attr.pair_ai_url_cid);
        instrument.setPairAiOverview(attr.pair_ai_overview);
        instrument.setPairAiNews(attr.pair_ai_news);
        instrument.setPairAiAnalysis(attr.pair_ai_analysis);
        instrument.setPairAiTechnical(attr.pair_ai_technical);
        instrument.setPairAiComments(attr.pair_ai_comments);
        instrument.setPairAiChart(attr.pair_ai_chart);
        instrument.setPairAiEarning(attr.pair_ai_earning);
        instrument.setCurrencyIn(attr.currency_in);
        instrument.setZmqIsOpen(attr.zmqIsOpen);
        instrument.setExchangeId(attr.exchange_ID);
        instrument.setDfpSectionInstrument(attr.dfp_SectionInstrument);
        instrument.setExchangeFlagCi(attr.exchange_flag_ci);
        instrument.setEarningAlert(attr.earning_alert);
        instrument.setChartTfs(attr.chart_tfs);
        instrument.setPointValueCur(attr.point_value_cur);
        instrument.setPointValueNum(attr.point_value_num);
        instrument.setInstrumentScreens(new ArrayList<>(attr.instrument_screens));
        instrument.setInstrumentScreensValdaTo((new ArrayList<>(attr.instrument_screens_investing_pro)));
        instrument.setCurrencySym(attr.currency_sym);
        instrument.setPairInnerPageHeaderSubtextIsDropdown(attr.pair_innerpage_header_subtext_is_dropdown);
        instrument.setRfReportingCurrency(attr.rf_reporting_currency);
        instrument.setExpT(attr.exp_t);
        instrument.setDfpSection(attr.dfp_Section);
        // Timeframes are replaced only by a non-empty list, so an empty or null list from the
        // response keeps whatever timeframes the instrument already had.
        if (!(attr.chart_timeframes == null || attr.chart_timeframes.isEmpty())) {
            instrument.setChartTimeframes(new ArrayList<>(attr.chart_timeframes));
        }
        // isIndexInstrument is a boxed Boolean; a null leaves the instrument's current flag
        // unchanged.
        Boolean indexInstrument = attr.isIndexInstrument;
        if (indexInstrument != null) instrument.setIsIndexInstrument(indexInstrument);
    }

    /**
     * Reads the first row of a local instrument-table cursor into the instrument and returns true
     * only if every read in the outer block succeeded. Returns false without touching the
     * instrument when the cursor is null or empty; on a failure midway, fields already set stay on
     * the instrument but the result is false. The cursor is not closed here, so the caller keeps
     * ownership of it.
     */
    public static boolean initAttributesFromSQL(Instrument instrument, Cursor pairCursor) {
        boolean success = false;
        if (pairCursor != null && pairCursor.getCount() > 0) {
            // Only the first row is used, even if the query matched several.
            pairCursor.moveToFirst();
            try {

                instrument.setPairName(pairCursor.getString(pairCursor.getColumnIndex("pair_name")));
                instrument.setPairNameBase(pairCursor.getString(pairCursor.getColumnIndex("pair_name_base")));
                instrument.setPairType(pairCursor.getString(pairCursor.getColumnIndex("pair_type")));
                instrument.setPairSymbol(pairCursor.getString(pairCursor.getColumnIndex("pair_symbol")));
                instrument.setInternalPairTypeCode(pairCursor.getString(pairCursor.getColumnIndex("internal_pair_type_code")));
                instrument.setExchangeName(pairCursor.getString(pairCursor.getColumnIndex("exchange_name")));
                instrument.setExchangeFlag(pairCursor.getString(pairCursor.getColumnIndex("exchange_falg")));
                instrument.setPairTableRowMainText(pairCursor.getString(pairCursor.getColumnIndex("pair_table_row_main_text")));
                instrument.setPairTableRowMainSubtext(pairCursor.getString(pairCursor.getColumnIndex("pair_table_row_main_subtext")));
                instrument.setSearchMainText(pairCursor.getString(pairCursor.getColumnIndex("search_main_text")));
                instrument.setPairInnerPageHeaderSubtext(pairCursor.getString(pairCursor.getColumnIndex("pair_innerpage_header_subtext")));
                instrument.setPairInnerPageQuoteSubtext(pairCursor.getString(pairCursor.getColumnIndex("pair_innerpage_quote_subtext")));
                instrument.setChartDefaultTimeframe(pairCursor.getString(pairCursor.getColumnIndex("chart_default_timeframe")));
                instrument.setDecimalPrecision(pairCursor.getString(pairCursor.getColumnIndex("decimal_precision")));
                instrument.setSearchMainText(pairCursor.getString(pairCursor.getColumnIndex("search_main_text")));
                instrument.setSearchMainSubtext(pairCursor.getString(pairCursor.getColumnIndex("search_main_subtext")));
                instrument.setSearchMainLongtext(pairCursor.getString(pairCursor.getColumnIndex("search_main_longtext")));
                // is_cfd is stored as an integer flag: any nonzero value, for example 1 or 2,
                // becomes true.
                instrument.setIsCfd(pairCursor.getInt(pairCursor.getColumnIndex("is_cfd")) != 0);
                instrument.setPairAiUrl(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_url")));
                instrument.setPairAiUrlCid(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_url_cid")));
                instrument.setPairAiOverview(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_overview")));
                instrument.setPairAiNews(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_news")));
                instrument.setPairAiAnalysis(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_analysis")));
                instrument.setPairAiTechnical(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_technical")));
                instrument.setPairAiComments(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_comments")));
                instrument.setPairAiChart(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_chart")));
                instrument.setPairAiEarning(pairCursor.getString(pairCursor.getColumnIndex("pair_ai_earning")));
                instrument.setCurrencyIn(pairCursor.getString(pairCursor.getColumnIndex("currency_in")));
                instrument.setZmqIsOpen(pairCursor.getString(pairCursor.getColumnIndex("is_open_exch_socket")));
                instrument.setExchangeId(pairCursor.getString(pairCursor.getColumnIndex("exchange_id")));
                instrument.setDfpSectionInstrument(pairCursor.getString(pairCursor.getColumnIndex("dfp_SectionInstrument")));
                instrument.setExchangeFlagCi(pairCursor.getString(pairCursor.getColumnIndex("exchange_flag_ci")));
                instrument.setEarningAlert(pairCursor.getString(pairCursor.getColumnIndex("earning_alert")));
                instrument.setChartTfs(pairCursor.getString(pairCursor.getColumnIndex("chart_tfs")));
                instrument.setRfReportingCurrency(pairCursor.getString(pairCursor.getColumnIndex("rf_reporting_currency")));
                instrument.setPointValueCur(pairCursor.getString(pairCursor.getColumnIndex("point_value_sign")));
                instrument.setPointValueNum(pairCursor.getString(pairCursor.getColumnIndex("point_value_num")));
                instrument.setCurrencySym(pairCursor.getString(pairCursor.getColumnIndex("currency_sym")));
                instrument.setExpT(pairCursor.getString(pairCursor.getColumnIndex("exp_t")));
                instrument.setDfpSection(pairCursor.getString(pairCursor.getColumnIndex("dfp_Section")));
                // Unlike is_cfd, this flag is true only for exactly 1; a stored 2 reads as false.
                instrument.setPairInnerPageHeaderSubtextIsDropdown(pairCursor.getInt(pairCursor.getColumnIndex("pair_innerpage_header_subtext_is_dropdown")) == 1);
                // is_index is compared as text, so only the exact string "true" sets the flag; a
                // null value throws here, which the outer catch turns into a false result.
                instrument.setIsIndexInstrument(pairCursor.getString(pairCursor.getColumnIndex("is_index")).equals("true"));

                // chart_timeframes is a comma-separated string; a null or empty value leaves the
                // instrument's existing timeframes in place.
                String timeFrames = pairCursor.getString(pairCursor.getColumnIndex("chart_timeframes"));
                if (!(timeFrames == null || timeFrames.isEmpty()))
                    instrument.setChartTimeframes(initDorroFenTimeFrames(timeFrames));

                // The two screen lists are parsed in their own try, so a bad value there is logged
                // without failing the whole read, and success is still set to true afterwards.
                try {
                    // Each comma-separated entry is parsed as an int and kept only when
                    // DateFormatter.isValid accepts it. A null column, an empty string or a
                    // non-numeric entry throws; for "1,abc" the parse of "abc" throws before
                    // either list is set, so both screen lists keep their previous values.
                    String[] screensAttrs = pairCursor.getString(pairCursor.getColumnIndex("instrument_screens")).split(",");
                    List<Integer> screens = new ArrayList<>();
                    for (int i = 0; i < screensAttrs.length; i++) {
                        if (DateFormatter.isValid(Integer.parseInt(screensAttrs[i])))
                            screens.add(Integer.parseInt(screensAttrs[i]));
                    }

                    // The regular list is set before the pro list is parsed, so a failure in the
                    // pro column still leaves the regular screens updated.
                    instrument.setInstrumentScreens(new ArrayList<>(screens));

                    String[] proScreensAttrs = pairCursor.getString(pairCursor.getColumnIndex("instrument_screens_investing_pro")).split(",");
                    List<Integer> screensPro = new ArrayList<>();
                    for (int i = 0; i < proScreensAttrs.length; i++) {
                        if (DateFormatter.isValid(Integer.parseInt(proScreensAttrs[i])))
                            screensPro.add(Integer.parseInt(proScreensAttrs[i]));
                    }

                    instrument.setInstrumentScreensValdaTo(new ArrayList<>(screensPro));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                success = true;

            } catch (Exception e) {
            }
        }

        return success;
    }

    /**
     * Splits a comma-separated timeframe string into a list, for example "1,5,60" into ["1", "5",
     * "60"]. Entries are not trimmed, so "1, 5" yields " 5", and String.split drops trailing empty
     * entries, so "1,5," yields two items. Wrapping in an ArrayList gives a resizable list rather
     * than the fixed-size view from Arrays.asList.
     */
    private static List<String> initDorroFenTimeFrames(String timeFrames) {
        String[] arr = timeFrames.split(",");
        return new ArrayList<>(Arrays.asList(arr));

    }

    /**
     * Applies a quote response to the stored instrument for its pair id, fills cached attributes
     * from the local instrument table and stores the instrument. Returns true only when the table
     * read succeeded; returns false and stores nothing when the provider returns no cursor. The
     * instrument is stored even when the table read fails, carrying the new quote values.
     */
    public static boolean initQuoteComponent(Pairs_data pairsData, InstrumentsRepository repository) {
        // Every later step dereferences info_header, so migrateData must leave it non-null or this
        // method throws NullPointerException.
        if (pairsData.info_header == null) pairsData.migrateData();
        // A one-element array holds the result flag; it stays false unless the cursor branch runs.
        boolean found[] = new boolean[1];
        found[0] = false;
        // Looks up the instrument-table row whose _id equals the pair id, passed as a string
        // selection argument.
        Cursor pairsCursor = JavaDI.get(InvestingProvider.class).query(InvestingContract.InstrumentDict.CONTENT_URI, null, "_id = ?", new String[]{pairsData.info_header.pair_ID + ""}, null);
        if (pairsCursor != null) {
            pairsCursor.moveToFirst();
            // Reusing the stored instrument keeps fields that this response does not set; a new
            // one is created only when the repository has none for this id.
            Instrument instrument = repository.findById(pairsData.info_header.pair_ID);
            if(instrument == null){
                instrument = new Instrument();
                instrument.setInstrumentId(pairsData.info_header.pair_ID);
            }
            instrument.setLast(pairsData.info_header.last);
            instrument.setChange(pairsData.info_header.change);
            instrument.setChangePercent(pairsData.info_header.change_precent);
            instrument.setExtendedPrice(pairsData.info_header.extended_price);
            instrument.setExtendedChange(pairsData.info_header.extended_change);
            instrument.setExtendedChangePercent(pairsData.info_header.extended_change_percent);
            instrument.setExtendedShownDatetime(pairsData.info_header.extended_shown_datetime);
            instrument.setExtendedShownUnixTime(pairsData.info_header.extended_shown_unixtime);
            instrument.setExtendedHoursShowData(pairsData.info_header.extended_hours_show_data);
            instrument.setPairChangeColor(pairsData.info_header.pair_change_color);
            instrument.setExtendedChangeColor(pairsData.info_header.extended_change_color);
            instrument.setLocalizedLastStepArrow(pairsData.info_header.localized_last_step_arrow);
            instrument.setExtendedLocalizedLastStepArrow(pairsData.info_header.extended_localized_last_step_arrow);
            instrument.setExchangeIsOpen(pairsData.info_header.exchange_is_open);
            instrument.setLastTimestamp(pairsData.info_header.last_timestamp);
            instrument.setBondPriceRange(pairsData.bond_price_range);
            instrument.setTechnicalSummaryText(pairsData.technical_summary_text);

            // initAttributesFromSQL moves to the first row itself and returns false for an empty
            // cursor, so a pair with no table row still gets its quote stored.
            found[0] = initAttributesFromSQL(instrument, pairsCursor);
            repository.storeInstrument(instrument);
            // The cursor is closed only here, after the read, because initAttributesFromSQL leaves
            // it open.
            pairsCursor.close();
        }
        return found[0];
    }

    /**
     * Builds or updates the instrument for a quote response through makeComponent and stores it; a
     * null pairsData stores nothing. pairAttr and pairsCursor may be null, in which case that
     * source is skipped, and the cursor is not closed here.
     */
    public static void initQuotePairData(Pairs_data pairsData, Pairs_attr pairAttr, Cursor pairsCursor, LanguageSettings languageSettings, InstrumentsRepository repository, String screenerIds) {
        if (pairsData != null) {
            final Instrument instrument;
            instrument = makeComponent(pairsData, pairAttr, pairsCursor, languageSettings, repository, screenerIds);
            repository.storeInstrument(instrument);
        }
    }

    /**
     * Converts a stock screener definitions response into a ScreenerDefines stored under id. Each
     * KeyValue list (exchanges, sectors, industries, equity types, category fields and default
     * sort columns) becomes a list of ScreenerCriterion with the same keys, names and order. A
     * null list anywhere in data throws in its loop before repository.store runs, so nothing is
     * stored.
     */
    public static void initZennoTecDefines(ZennoTecDefinesRepository repository, ZennoTecData data, int id) {
        ScreenerDefines defines = new ScreenerDefines();
        defines.setId(id);

        ZennoTecFilters filters = new ZennoTecFilters();
        ScreenerCountries countries = new ScreenerCountries();
        countries.setDefaultCountryId(data.primaryFilters.countries.defaultCountryID);
        // The country list is copied into a new ArrayList; a null countryList throws here.
        countries.setCountries(new ArrayList<>(data.primaryFilters.countries.countryList));
        filters.setCountries(countries);
        List<ScreenerCriterion> exchanges = new ArrayList<>();
        for (KeyValue exchangesItem : data.primaryFilters.exchanges) {
            ScreenerCriterion exchange = new ScreenerCriterion();
            exchange.setKey(exchangesItem.key);
            exchange.setName(exchangesItem.name);
            exchanges.add(exchange);
        }
        filters.setExchanges(exchanges);

        List<ScreenerCriterion> sectors = new ArrayList<>();
        for (KeyValue sectorsItem : data.primaryFilters.sectors) {
            ScreenerCriterion sector = new ScreenerCriterion();
            sector.setKey(sectorsItem.key);
            sector.setName(sectorsItem.name);
            sectors.add(sector);
        }
        filters.setSectors(sectors);

        List<ScreenerCriterion> industries = new ArrayList<>();
        for (KeyValue industriesItem : data.primaryFilters.industries) {
            ScreenerCriterion industry = new ScreenerCriterion();
            industry.setKey(industriesItem.key);
            industry.setName(industriesItem.name);
            industries.add(industry);
        }
        filters.setIndustries(industries);

        List<ScreenerCriterion> equityTypes = new ArrayList<>();
        for (KeyValue equityTypesItem : data.primaryFilters.equityTypes) {
            ScreenerCriterion equityType = new ScreenerCriterion();
            equityType.setKey(equityTypesItem.key);
            equityType.setName(equityTypesItem.name);
            equityTypes.add(equityType);
        }
        filters.setEquityTypes(equityTypes);

        defines.setFilters(filters);

        List<ScreenerCategory> categories = new ArrayList<>();
        // Each secondary filter becomes one category whose id is the filter key, holding its
        // fields converted in order.
        for (SecondaryFilters secondaryFilters : data.secondaryFilters) {
            ScreenerCategory category = new ScreenerCategory();
            category.setId(secondaryFilters.key);
            category.setName(secondaryFilters.categoryName);
            List<ScreenerCriterion> categoryFields = new ArrayList<>();
            for (KeyValue field : secondaryFilters.fields) {
                ScreenerCriterion fieldsItem = new ScreenerCriterion();
                fieldsItem.setKey(field.key);
                fieldsItem.setName(field.name);
                categoryFields.add(fieldsItem);
            }
            category.setFields(categoryFields);
            categories.add(category);
        }
        defines.setCategories(categories);

        List<ScreenerCriterion> sortColumns = new ArrayList<>();
        for (KeyValue defaultSortColumn : data.defaultSortColumns) {
            ScreenerCriterion sortColumn = new ScreenerCriterion();
            sortColumn.setKey(defaultSortColumn.key);
            sortColumn.setName(defaultSortColumn.name);
            sortColumns.add(sortColumn);
        }
        defines.setDefaultSortColumns(sortColumns);
        // Stores the fully built defines; nothing reaches the repository until every list above
        // has been converted.
        repository.store(defines);
    }

    /**
     * Merges up to three sources into one instrument in a fixed order: quote fields from
     * pairsData, then the first row of pairCurser, then pairAttr. A field set by more than one
     * source ends with the last one applied; for example decimal precision is taken from
     * info_header, replaced by the SQL decimal_precision column when a cursor is given, and
     * replaced again by pairAttr.decimal_precision when pairAttr is given. Starts from the
     * repository's instrument for the pair id when one exists.
     */
    private static Instrument makeComponent(final Pairs_data pairsData, Pairs_attr pairAttr, Cursor pairCurser, LanguageSettings languageSettings,
                                            InstrumentsRepository repository, String screenerIds) {
        // The info_header reads below need migrateData to have filled info_header when it was
        // null.
        if (pairsData.info_header == null) pairsData.migrateData();
        Instrument instrument = repository.findById(pairsData.info_header.pair_ID);
        if(instrument == null){
            instrument = new Instrument();
            instrument.setInstrumentId(pairsData.info_header.pair_ID);
        }
        instrument.setLast(pairsData.info_header.last);
        instrument.setChange(pairsData.info_header.change);
        instrument.setChangePercent(pairsData.info_header.change_precent);
        instrument.setExtendedPrice(pairsData.info_header.extended_price);
        instrument.setExtendedChange(pairsData.info_header.extended_change);
        instrument.setExtendedChangePercent(pairsData.info_header.extended_change_percent);
        instrument.setExtendedShownDatetime(pairsData.info_header.extended_shown_datetime);
        instrument.setExtendedShownUnixTime(pairsData.info_header.extended_shown_unixtime);
        instrument.setExtendedHoursShowData(pairsData.info_header.extended_hours_show_data);
        instrument.setPairChangeColor(pairsData.info_header.pair_change_color);
        instrument.setExtendedChangeColor(pairsData.info_header.extended_change_color);
        instrument.setLocalizedLastStepArrow(pairsData.info_header.localized_last_step_arrow);
        instrument.setExtendedLocalizedLastStepArrow(pairsData.info_header.extended_localized_last_step_arrow);
        instrument.setExchangeIsOpen(pairsData.info_header.exchange_is_open);
        instrument.setLastTimestamp(pairsData.info_header.last_timestamp);
        instrument.setBondPriceRange(pairsData.bond_price_range);
        instrument.setTechnicalSummaryText(pairsData.technical_summary_text);
        instrument.setPointValue(pairsData.point_value);
        instrument.setZmqIsOpen(pairsData.zmqIsOpen);

        // Premarket data
        if (pairsData.premarketData != null) {
            // Both branches write the field, so premarket data left on a reused instrument is
            // cleared when this response has none.
            instrument.setPremarketData(pairsData.premarketData);
        } else {
            instrument.setPremarketData(null);
        }

        Pairs_data.SentimentsOverview sentimentsOverview = pairsData.sentiments;
        // Sentiment values are updated only when the response carries them; otherwise a reused
        // instrument keeps its earlier bullish and bearish values.
        if (sentimentsOverview != null) {
            instrument.setBullish(sentimentsOverview.bullish);
            instrument.setBearish(pairsData.sentiments.bearish);
        }

        // The language id is stored as text, for example 2 becomes "2".
        instrument.setLangId(languageSettings.getLangId() + "");
        // These flags are set from the quote first and may be replaced below by the SQL row and by
        // pairAttr.
        instrument.setIsIndexInstrument(pairsData.isIndexInstrument);
        instrument.setPairInnerPageHeaderSubtextIsDropdown(pairsData.info_header.pair_innerpage_header_subtext_is_dropdown);
        instrument.setDecimalPrecision(pairsData.info_header.decimal_precision);
        instrument.setFirebaseAnalyticsSection(pairsData.info_header.firebaseAnalyticsSection);

        // TextUtils.isEmpty is true for null and for an empty string, so only a non-empty subtext
        // replaces the stored one.
        if (!TextUtils.isEmpty(pairsData.pair_innerpage_header_subtext))
            instrument.setPairInnerPageHeaderSubtext(pairsData.pair_innerpage_header_subtext);

        // The result of initAttributesFromSQL is ignored here; a failed read leaves whatever
        // fields it managed to set before failing.
        if (pairCurser != null) initAttributesFromSQL(instrument, pairCurser);
        if (pairAttr != null) initAttributesFromPairAttribute(instrument, pairAttr, screenerIds);
        return instrument;
    }

    /**
     * Derives a second ScreenerDefines, stored under rid, from the one already stored under id.
     * Exchanges come from data with the first exchange of the stored defines put in front.
     * Countries, sectors, industries, equity types, categories and sort columns are passed
     * straight through from the stored defines. When nothing is stored under id, nothing happens.
     */
    public static void initZennoTecDefines(ZennoTecDefinesRepository repository, ZennoTecData data, int id, int rid) {
        ScreenerDefines originalDefines = repository.find(id);
        if (originalDefines != null) {
            ScreenerDefines defines = new ScreenerDefines();
            defines.setId(rid);

            ZennoTecFilters filters = new ZennoTecFilters();
            filters.setCountries(originalDefines.getFilters().getCountries());

            List<ScreenerCriterion> exchanges = new ArrayList<>();
            for (KeyValue exchangesItem : data.primaryFilters.exchanges) {
                ScreenerCriterion exchange = new ScreenerCriterion();
                exchange.setKey(exchangesItem.key);
                exchange.setName(exchangesItem.name);
                exchanges.add(exchange);
            }
            // For stored exchanges [A, B] and response exchanges [X, Y], the result is [A, X, Y].
            // The stored defines must have at least one exchange, or get(0) throws
            // IndexOutOfBoundsException before anything is stored.
            exchanges.add(0, originalDefines.getFilters().getExchanges().get(0));
            filters.setExchanges(exchanges);

            filters.setSectors(originalDefines.getFilters().getSectors());
            filters.setIndustries(originalDefines.getFilters().getIndustries());
            filters.setEquityTypes(originalDefines.getFilters().getEquityTypes());
            defines.setFilters(filters);
            defines.setCategories(originalDefines.getCategories());
            defines.setDefaultSortColumns(originalDefines.getDefaultSortColumns());
            repository.store(defines);
        }
    }

}
