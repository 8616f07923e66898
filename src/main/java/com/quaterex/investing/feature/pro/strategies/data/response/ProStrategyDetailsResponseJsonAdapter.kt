/*
 * Converts between JSON objects and ProStrategyDetailsResponse in both directions for Moshi.
 * Nested adapters for strings, numbers, the two list types and Priority are looked up once from
 * the Moshi passed in, and each is shared by every field of its type. fromJson walks the object
 * key by key and matches each name against a fixed option table by index. It stores each value in
 * a nullable local and builds the response only after endObject, so all 27 keys must be present
 * and non-null. toJson writes the same 27 keys in a fixed order, using the JSON spellings that
 * fromJson reads, so its output can be read back.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.internal.Util

import app.model2.Priority

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Takes the Moshi instance only to resolve nested adapters at construction. All fields are
 * read-only after that, so one adapter can serve repeated calls.
 */
class ProStrategyDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProStrategyDetailsResponse>() {
    /**
     * Each key's position in this table is its branch number in fromJson, so a new key must be
     * appended here and given a when-branch with the matching index. Inserting a key in the middle
     * shifts every later branch. For example, "sharpeRatio" sits at position 11 and is handled by
     * branch 11.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "shortName",
            "indexName",
            "strategyTotalReturn",
            "indexTotalReturn",
            "outperformedBy",
            "performanceData",
            "indexData",
            "annualisedReturn",
            "holdingsCount",
            "sharpeRatio",
            "volatility",
            "instruments",
            "description",
            "backTestStartDate",
            "rebalanceInterval",
            "sizeFocus",
            "sector",
            "region",
            "flagURL",
            "economicRegion",
            "tradingVolume",
            "marketCap",
            "theme",
            "unadjustedClosePrice",
            "brief_description"
        )

    /**
     * One String adapter serves all sixteen string fields, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This primitive double adapter is reused for all five number fields: strategyTotalReturn,
     * indexTotalReturn, outperformedBy, annualisedReturn and sharpeRatio.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "strategyTotalReturn")
    /**
     * Both performanceData and indexData are lists of ProStrategyChartDataItemResponse, so this
     * single parameterized List adapter decodes and encodes both.
     */
    private val chartDataListAdapter: JsonAdapter<List<ProStrategyChartDataItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProStrategyChartDataItemResponse::class.java), emptySet(), "performanceData")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "holdingsCount")
    /**
     * Decodes volatility as a Priority; how a JSON value maps to Priority is decided by whatever
     * adapter Moshi returns for that type.
     */
    private val volatilityAdapter: JsonAdapter<Priority> = moshi.adapter(Priority::class.java, emptySet(), "volatility")
    private val instrumentListAdapter: JsonAdapter<List<ProStrategyInstrument>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProStrategyInstrument::class.java), emptySet(), "instruments")
    /**
     * Only backTestStartDate uses this Long adapter, and its number is passed through unchanged,
     * with no date conversion here.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "backTestStartDate")

    /**
     * Keys may arrive in any order. Each recognised key overwrites its local, so with duplicate
     * keys the last value wins, and keys missing from the option table are skipped.
     */
    override fun fromJson(reader: JsonReader): ProStrategyDetailsResponse {
        // Each local starts as null to mean "not seen yet", which the constructor call checks
        // after the whole object has been read.
        var id: String? = null
        var name: String? = null
        var shortName: String? = null
        var indexName: String? = null
        var strategyTotalReturn: Double? = null
        var indexTotalReturn: Double? = null
        var outperformedBy: Double? = null
        var performanceData: List<ProStrategyChartDataItemResponse>? = null
        var indexData: List<ProStrategyChartDataItemResponse>? = null
        var annualisedReturn: Double? = null
        var holdingsCount: Int? = null
        var sharpeRatio: Double? = null
        var volatility: Priority? = null
        var instruments: List<ProStrategyInstrument>? = null
        var description: String? = null
        var backTestStartDate: Long? = null
        // The local is named rebalancedInterval after the property, but its JSON key is
        // rebalanceInterval (index 16).
        var rebalancedInterval: String? = null
        var sizeFocus: String? = null
        var sector: String? = null
        var region: String? = null
        var flagURL: String? = null
        var economicRegion: String? = null
        var tradingVolume: String? = null
        var marketCap: String? = null
        var theme: String? = null
        var unadjustedClosePrice: String? = null
        // Holds the value of the snake_case key brief_description.
        var briefDescription: String? = null

        // Throws if the next token is not the start of an object, before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the name matches none
            // of them.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // discards its value, including any nested object or array, so the loop
                    // resumes at the next key. For example, "extra":[1,2] is dropped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null under a present key is rejected at once with unexpectedNull, which
                // names both the property and the JSON key. An absent key is caught later by
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "shortName", reader)
                3 -> indexName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexName", "indexName", reader)
                4 -> strategyTotalReturn =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strategyTotalReturn", "strategyTotalReturn", reader)
                5 -> indexTotalReturn = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexTotalReturn", "indexTotalReturn", reader)
                6 -> outperformedBy = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outperformedBy", "outperformedBy", reader)
                7 -> performanceData =
                    chartDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("performanceData", "performanceData", reader)
                8 -> indexData = chartDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexData", "indexData", reader)
                9 -> annualisedReturn = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annualisedReturn", "annualisedReturn", reader)
                10 -> holdingsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holdingsCount", "holdingsCount", reader)
                11 -> sharpeRatio = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharpeRatio", "sharpeRatio", reader)
                12 -> volatility = volatilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volatility", "volatility", reader)
                13 -> instruments = instrumentListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments", "instruments", reader)
                14 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                15 -> backTestStartDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backTestStartDate", "backTestStartDate", reader)
                // The error names the property rebalancedInterval and the JSON key
                // rebalanceInterval, the same key spelling that toJson writes.
                16 -> rebalancedInterval =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rebalancedInterval", "rebalanceInterval", reader)
                17 -> sizeFocus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeFocus", "sizeFocus", reader)
                18 -> sector = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sector", "sector", reader)
                19 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                20 -> flagURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagURL", "flagURL", reader)
                21 -> economicRegion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("economicRegion", "economicRegion", reader)
                22 -> tradingVolume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradingVolume", "tradingVolume", reader)
                23 -> marketCap = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCap", "marketCap", reader)
                24 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                25 -> unadjustedClosePrice =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unadjustedClosePrice", "unadjustedClosePrice", reader)
                // The key brief_description feeds the property briefDescription, and the error
                // reports both spellings.
                26 -> briefDescription =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briefDescription", "brief_description", reader)
            }
        }
        // Consumes the closing brace. Construction runs only after the whole object is read, so a
        // missing-key error is raised here rather than mid-object.
        reader.endObject()

        // All 27 properties are required. The first argument whose local is still null raises
        // missingProperty, so an object lacking both sector and theme reports sector.
        return ProStrategyDetailsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
            indexName = indexName ?: throw Util.missingProperty("indexName", "indexName", reader),
            strategyTotalReturn = strategyTotalReturn
                ?: throw Util.missingProperty("strategyTotalReturn", "strategyTotalReturn", reader),
            indexTotalReturn = indexTotalReturn ?: throw Util.missingProperty("indexTotalReturn", "indexTotalReturn", reader),
            outperformedBy = outperformedBy ?: throw Util.missingProperty("outperformedBy", "outperformedBy", reader),
            performanceData = performanceData ?: throw Util.missingProperty("performanceData", "performanceData", reader),
            indexData = indexData ?: throw Util.missingProperty("indexData", "indexData", reader),
            annualisedReturn = annualisedReturn ?: throw Util.missingProperty("annualisedReturn", "annualisedReturn", reader),
            holdingsCount = holdingsCount ?: throw Util.missingProperty("holdingsCount", "holdingsCount", reader),
            sharpeRatio = sharpeRatio ?: throw Util.missingProperty("sharpeRatio", "sharpeRatio", reader),
            volatility = volatility ?: throw Util.missingProperty("volatility", "volatility", reader),
            instruments = instruments ?: throw Util.missingProperty("instruments", "instruments", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            backTestStartDate = backTestStartDate ?: throw Util.missingProperty("backTestStartDate", "backTestStartDate", reader),
            rebalancedInterval = rebalancedInterval
                ?: throw Util.missingProperty("rebalancedInterval", "rebalanceInterval", reader),
            sizeFocus = sizeFocus ?: throw Util.missingProperty("sizeFocus", "sizeFocus", reader),
            sector = sector ?: throw Util.missingProperty("sector", "sector", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            flagURL = flagURL ?: throw Util.missingProperty("flagURL", "flagURL", reader),
            economicRegion = economicRegion ?: throw Util.missingProperty("economicRegion", "economicRegion", reader),
            tradingVolume = tradingVolume ?: throw Util.missingProperty("tradingVolume", "tradingVolume", reader),
            marketCap = marketCap ?: throw Util.missingProperty("marketCap", "marketCap", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
            unadjustedClosePrice = unadjustedClosePrice
                ?: throw Util.missingProperty("unadjustedClosePrice", "unadjustedClosePrice", reader),
            briefDescription = briefDescription ?: throw Util.missingProperty("briefDescription", "brief_description", reader),
        )
    }

    /**
     * Writes a complete object with all 27 keys. A null value is refused here, so nullable fields
     * or lists of this type need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProStrategyDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output key order follows these calls rather than the options table, though the two
        // orders currently match.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("indexName")
        stringAdapter.toJson(writer, value_.indexName)
        writer.name("strategyTotalReturn")
        doubleAdapter.toJson(writer, value_.strategyTotalReturn)
        writer.name("indexTotalReturn")
        doubleAdapter.toJson(writer, value_.indexTotalReturn)
        writer.name("outperformedBy")
        doubleAdapter.toJson(writer, value_.outperformedBy)
        writer.name("performanceData")
        chartDataListAdapter.toJson(writer, value_.performanceData)
        writer.name("indexData")
        chartDataListAdapter.toJson(writer, value_.indexData)
        writer.name("annualisedReturn")
        doubleAdapter.toJson(writer, value_.annualisedReturn)
        writer.name("holdingsCount")
        intAdapter.toJson(writer, value_.holdingsCount)
        writer.name("sharpeRatio")
        doubleAdapter.toJson(writer, value_.sharpeRatio)
        writer.name("volatility")
        volatilityAdapter.toJson(writer, value_.volatility)
        writer.name("instruments")
        instrumentListAdapter.toJson(writer, value_.instruments)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("backTestStartDate")
        longAdapter.toJson(writer, value_.backTestStartDate)
        // Written under rebalanceInterval, the key fromJson reads, not under the property name
        // rebalancedInterval.
        writer.name("rebalanceInterval")
        stringAdapter.toJson(writer, value_.rebalancedInterval)
        writer.name("sizeFocus")
        stringAdapter.toJson(writer, value_.sizeFocus)
        writer.name("sector")
        stringAdapter.toJson(writer, value_.sector)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("flagURL")
        stringAdapter.toJson(writer, value_.flagURL)
        writer.name("economicRegion")
        stringAdapter.toJson(writer, value_.economicRegion)
        writer.name("tradingVolume")
        stringAdapter.toJson(writer, value_.tradingVolume)
        writer.name("marketCap")
        stringAdapter.toJson(writer, value_.marketCap)
        writer.name("theme")
        stringAdapter.toJson(writer, value_.theme)
        writer.name("unadjustedClosePrice")
        stringAdapter.toJson(writer, value_.unadjustedClosePrice)
        // The snake_case key keeps the output readable by fromJson, which matches
        // brief_description, not briefDescription.
        writer.name("brief_description")
        stringAdapter.toJson(writer, value_.briefDescription)
        writer.endObject()
    }

    /**
     * The capacity of 48 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 26 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("ProStrategyDetailsResponse")
            append(')')
        }
    }
}
