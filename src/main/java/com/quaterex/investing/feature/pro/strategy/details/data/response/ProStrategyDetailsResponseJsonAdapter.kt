/*
 * Converts a ProStrategyDetailsResponse to and from a JSON object with thirty keys, and fails on
 * any key that is absent or null. fromJson reads the object once, matches each key by its index in
 * options, and stores the value in one local variable per key. It skips unknown keys, and only
 * after the closing brace does it check that every local was set before calling the constructor.
 * toJson writes the same thirty keys from the object's properties. The child adapters are built
 * once from the given Moshi and shared across fields of the same type.
 */
package com.quaterex.investing.feature.pro.strategy.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.model2.Priority as Volatility

/**
 * @see com.squareup.moshi.JsonAdapter
 * */
class ProStrategyDetailsResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<ProStrategyDetailsResponse>() {

    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order: "holdingsCount" is at position 10 and lands in branch 10.
     * Inserting a key shifts every later index, so every later branch must be renumbered with it.
     * Two keys, brief_description and market_id, differ in spelling from the properties they fill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
            "lastRebalanceDate",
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
            "brief_description",
            "market_id",
            "permissions",
    )

    /**
     * Shared by every String field, for both reading and writing; the "id" argument only names the
     * field in Moshi's error messages if building the adapter fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    /**
     * Primitive double adapter shared by five fields: strategyTotalReturn, indexTotalReturn,
     * outperformedBy, annualisedReturn and sharpeRatio.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, setOf(), "strategyTotalReturn")

    /**
     * Built from a parameterized List type so the element type reaches Moshi; both performanceData
     * and indexData use it, since both are lists of ProStrategyChartDataItemResponse.
     */
    private val performanceDataAdapter: JsonAdapter<List<ProStrategyChartDataItemResponse>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ProStrategyChartDataItemResponse::class.java), setOf(), "performanceData"
    )

    /**
     * Primitive int adapter, used only for holdingsCount.
     */
    private val holdingsCountAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, setOf(), "holdingsCount")

    /**
     * Adapter for the type imported under the alias Volatility; whatever adapter Moshi supplies
     * for that type decides how the volatility value appears in JSON.
     */
    private val volatilityAdapter: JsonAdapter<Volatility> =
            moshi.adapter(Volatility::class.java, emptySet(), "volatility")

    /**
     * Each element of the instruments array goes through the adapter Moshi supplies for
     * ProStrategyInstrument.
     */
    private val instrumentsAdapter: JsonAdapter<List<ProStrategyInstrument>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, ProStrategyInstrument::class.java), emptySet(), "instruments"
            )

    /**
     * Although named after backTestStartDate, it also reads and writes lastRebalanceDate, because
     * both fields are primitive longs.
     */
    private val backTestStartDateAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, setOf(), "backTestStartDate")

    /**
     * List of strings for the permissions array.
     */
    private val permissionsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "permissions"
            )

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and a key present
     * with a JSON null throws at once through unexpectedNull. A key that is missing is detected
     * only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): ProStrategyDetailsResponse {
        // Each local starts as null, meaning the key has not been seen yet; after the loop, a
        // non-null value means the key appeared with a non-null value.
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
        var volatility: Volatility? = null
        var instruments: List<ProStrategyInstrument>? = null
        var description: String? = null
        var backTestStartDate: Long? = null
        var lastRebalanceDate: Long? = null
        var rebalanceInterval: String? = null
        var sizeFocus: String? = null
        var sector: String? = null
        var region: String? = null
        var flagURL: String? = null
        var economicRegion: String? = null
        var tradingVolume: String? = null
        var marketCap: String? = null
        var theme: String? = null
        var unadjustedClosePrice: String? = null
        var briefDescription: String? = null
        var marketId: String? = null
        var permissions: List<String>? = null

        // The reader must be positioned at the start of an object; beginObject fails on any other
        // token.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in that list.
            when (reader.selectName(options)) {

                // Each branch reads the value with the adapter for its type. The Elvis throw turns
                // a JSON null into an error that names the property and then its JSON key, both id
                // here.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> shortName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shortName", "shortName", reader)

                3 -> indexName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("indexName", "indexName", reader)
                // Numbers are read through the primitive double adapter, so the value is stored
                // boxed in the nullable local.
                4 -> strategyTotalReturn = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "strategyTotalReturn",
                                "strategyTotalReturn", reader
                        )
                5 -> indexTotalReturn = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "indexTotalReturn",
                                "indexTotalReturn", reader
                        )
                6 -> outperformedBy = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "outperformedBy",
                                "outperformedBy", reader
                        )

                // Reads the whole array in one call; an empty array is accepted and stored as an
                // empty list.
                7 -> performanceData = performanceDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "performanceData",
                                "performanceData", reader
                        )

                // Same adapter as performanceData, so both arrays must hold elements of the same
                // shape.
                8 -> indexData = performanceDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("indexData", "indexData", reader)

                9 -> annualisedReturn = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "annualisedReturn",
                                "annualisedReturn", reader
                        )

                10 -> holdingsCount = holdingsCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "holdingsCount",
                                "holdingsCount", reader
                        )

                11 -> sharpeRatio = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "sharpeRatio",
                                "sharpeRatio", reader
                        )

                // The value is decoded by the Volatility adapter; only a JSON null is handled
                // here.
                12 -> volatility = volatilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("volatility", "volatility", reader)

                // Each array element is decoded as a ProStrategyInstrument, so a bad element fails
                // the whole response.
                13 -> instruments = instrumentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "instruments",
                                "instruments", reader
                        )

                14 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)

                15 -> backTestStartDate = backTestStartDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "backTestStartDate",
                                "backTestStartDate", reader
                        )

                // The JSON key lastRebalanceDate fills the property rebalanceDate, which is why
                // the two names in the error differ.
                16 -> lastRebalanceDate = backTestStartDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "rebalanceDate",
                                "lastRebalanceDate", reader
                        )

                // The JSON key rebalanceInterval fills the property rebalancedInterval.
                17 -> rebalanceInterval = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "rebalancedInterval",
                                "rebalanceInterval", reader
                        )

                18 -> sizeFocus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sizeFocus", "sizeFocus", reader)

                19 -> sector = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sector", "sector", reader)

                20 -> region = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("region", "region", reader)

                21 -> flagURL = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("flagURL", "flagURL", reader)

                22 -> economicRegion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "economicRegion",
                                "economicRegion", reader
                        )

                23 -> tradingVolume = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "tradingVolume",
                                "tradingVolume", reader
                        )

                24 -> marketCap = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("marketCap", "marketCap", reader)

                25 -> theme = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)

                26 -> unadjustedClosePrice = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "unadjustedClosePrice",
                                "unadjustedClosePrice", reader
                        )
                // The snake_case key brief_description maps to briefDescription; market_id maps to
                // marketId in the next branch in the same way.
                27 -> briefDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "briefDescription",
                                "brief_description", reader
                        )
                28 -> marketId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("marketId", "market_id", reader)
                // Last indexed key; its index 29 is the final entry in options.
                29 -> permissions = permissionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                -1 -> {
                    // For an unknown key, selectName leaves the name unconsumed. skipName drops it
                    // and skipValue discards its value, including any nested object or array, so
                    // extra fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace first, so a missing-key error is raised only after the whole
        // object has been read.
        reader.endObject()
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order. They are evaluated left to right, so for an empty object {} the error reports id,
        // the first required key.
        return ProStrategyDetailsResponse(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
                indexName ?: throw Util.missingProperty("indexName", "indexName", reader),
                strategyTotalReturn ?: throw Util.missingProperty(
                        "strategyTotalReturn",
                        "strategyTotalReturn", reader
                ),
                indexTotalReturn ?: throw Util.missingProperty(
                        "indexTotalReturn",
                        "indexTotalReturn", reader
                ),
                outperformedBy ?: throw Util.missingProperty(
                        "outperformedBy",
                        "outperformedBy", reader
                ),
                performanceData ?: throw Util.missingProperty("performanceData", "performanceData", reader),
                indexData ?: throw Util.missingProperty("indexData", "indexData", reader),
                annualisedReturn ?: throw Util.missingProperty("annualisedReturn", "annualisedReturn", reader),
                holdingsCount ?: throw Util.missingProperty("holdingsCount", "holdingsCount", reader),
                sharpeRatio ?: throw Util.missingProperty("sharpeRatio", "sharpeRatio", reader),
                volatility ?: throw Util.missingProperty("volatility", "volatility", reader),
                instruments ?: throw Util.missingProperty("instruments", "instruments", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                backTestStartDate ?: throw Util.missingProperty("backTestStartDate", "backTestStartDate", reader),
                lastRebalanceDate ?: throw Util.missingProperty("rebalanceDate", "lastRebalanceDate", reader),
                rebalanceInterval ?: throw Util.missingProperty("rebalancedInterval", "rebalanceInterval", reader),
                sizeFocus ?: throw Util.missingProperty("sizeFocus", "sizeFocus", reader),
                sector ?: throw Util.missingProperty("sector", "sector", reader),
                region ?: throw Util.missingProperty("region", "region", reader),
                flagURL ?: throw Util.missingProperty("flagURL", "flagURL", reader),
                economicRegion ?: throw Util.missingProperty("economicRegion", "economicRegion", reader),
                tradingVolume ?: throw Util.missingProperty("tradingVolume", "tradingVolume", reader),
                marketCap ?: throw Util.missingProperty("marketCap", "marketCap", reader),
                theme ?: throw Util.missingProperty("theme", "theme", reader),
                unadjustedClosePrice ?: throw Util.missingProperty("unadjustedClosePrice", "unadjustedClosePrice", reader),
                briefDescription ?: throw Util.missingProperty("briefDescription", "brief_description", reader),
                marketId ?: throw Util.missingProperty("marketId", "market_id", reader),
                permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
        )
    }

    /**
     * Writes all thirty keys in the order of options, using the same child adapters as fromJson,
     * so the output uses the key names fromJson reads. A null value is rejected; wrapping the
     * adapter with nullSafe() is the way to allow one.
     */
    override fun toJson(writer: JsonWriter, value: ProStrategyDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("indexName")
        stringAdapter.toJson(writer, value.indexName)
        writer.name("strategyTotalReturn")
        doubleAdapter.toJson(writer, value.strategyTotalReturn)
        writer.name("indexTotalReturn")
        doubleAdapter.toJson(writer, value.indexTotalReturn)
        writer.name("outperformedBy")
        doubleAdapter.toJson(writer, value.outperformedBy)
        writer.name("performanceData")
        performanceDataAdapter.toJson(writer, value.performanceData)
        writer.name("indexData")
        performanceDataAdapter.toJson(writer, value.indexData)
        writer.name("annualisedReturn")
        doubleAdapter.toJson(writer, value.annualisedReturn)
        writer.name("holdingsCount")
        holdingsCountAdapter.toJson(writer, value.holdingsCount)
        writer.name("sharpeRatio")
        doubleAdapter.toJson(writer, value.sharpeRatio)
        writer.name("volatility")
        volatilityAdapter.toJson(writer, value.volatility)
        writer.name("instruments")
        instrumentsAdapter.toJson(writer, value.instruments)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("backTestStartDate")
        backTestStartDateAdapter.toJson(writer, value.backTestStartDate)
        writer.name("lastRebalanceDate")
        // The property rebalanceDate is written under lastRebalanceDate, and rebalancedInterval
        // under rebalanceInterval two lines later, matching the keys fromJson maps them from.
        backTestStartDateAdapter.toJson(writer, value.rebalanceDate)
        writer.name("rebalanceInterval")
        stringAdapter.toJson(writer, value.rebalancedInterval)
        writer.name("sizeFocus")
        stringAdapter.toJson(writer, value.sizeFocus)
        writer.name("sector")
        stringAdapter.toJson(writer, value.sector)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("flagURL")
        stringAdapter.toJson(writer, value.flagURL)
        writer.name("economicRegion")
        stringAdapter.toJson(writer, value.economicRegion)
        writer.name("tradingVolume")
        stringAdapter.toJson(writer, value.tradingVolume)
        writer.name("marketCap")
        stringAdapter.toJson(writer, value.marketCap)
        writer.name("theme")
        stringAdapter.toJson(writer, value.theme)
        writer.name("unadjustedClosePrice")
        stringAdapter.toJson(writer, value.unadjustedClosePrice)
        // Written with the snake_case keys, like market_id below, because fromJson matches only
        // those spellings.
        writer.name("brief_description")
        stringAdapter.toJson(writer, value.briefDescription)
        writer.name("market_id")
        stringAdapter.toJson(writer, value.marketId)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type, useful when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProStrategyDetailsResponse)"
    }
}
