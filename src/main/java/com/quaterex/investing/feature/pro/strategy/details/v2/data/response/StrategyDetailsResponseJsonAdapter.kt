/*
 * Converts a JSON object of strategy details into a StrategyDetailsResponse and back, mapping
 * snake_case keys to its properties. fromJson walks the object once and matches each key by its
 * position in the options table. It stores each decoded value in a nullable local and builds the
 * response only after the object closes, so keys may arrive in any order. Strings, numbers,
 * Volatility, ReturnNYear and Chart values are handled by adapters taken from the Moshi instance
 * at construction. All 21 keys are required and non-null, and toJson writes them all back in the
 * same order.
 */
package com.quaterex.investing.feature.pro.strategy.details.v2.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.model2.Priority as Volatility

internal class StrategyDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StrategyDetailsResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * numbered branches in fromJson. Inserting a key in the middle without renumbering would send
     * values into the wrong locals. For example "sharpe_ratio" sits at index 7 and fills
     * sharpeRatio.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "index_name",
        "flag_url",
        "return_1_year",
        "return_n_year",
        "annualized_return",
        "sharpe_ratio",
        "market_cap",
        "sector",
        "update_frequency",
        "volatility",
        "description",
        "start_date",
        "size_focus",
        "trading_region",
        "economic_region",
        "average_daily_volume",
        "unadjusted_close",
        "performance_chart",
        "index_chart",
    )

    /**
     * One String adapter serves every string-valued key, not only id; the third argument is just
     * the label passed to Moshi for this lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * The same Double adapter decodes return_1_year, annualized_return and sharpe_ratio.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "return1Year")
    private val returnNYearAdapter = moshi.adapter<StrategyDetailsResponse.ReturnNYear>(
        StrategyDetailsResponse.ReturnNYear::class.java,
        emptySet(),
        "returnNYear",
    )

    /**
     * Volatility is the import alias for app.model2.Priority, so this asks Moshi for the adapter
     * registered for that imported type.
     */
    private val volatilityAdapter = moshi.adapter<Volatility>(Volatility::class.java, emptySet(), "volatility")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "startDate")
    /**
     * performance_chart and index_chart share one shape, so a single Chart adapter decodes and
     * writes both.
     */
    private val chartAdapter = moshi.adapter<StrategyDetailsResponse.Chart>(StrategyDetailsResponse.Chart::class.java, emptySet(), "performanceChart")

    /**
     * A key present with a JSON null fails at once through unexpectedNull. A key that is absent is
     * only detected after the object closes, through missingProperty. Both raise Moshi's
     * JsonDataException naming the property and the JSON key. If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): StrategyDetailsResponse {
        var id: String? = null
        var name: String? = null
        var indexName: String? = null
        var flagUrl: String? = null
        var return1Year: Double? = null
        // The local returnYYear carries the return_n_year value into the returnNYear constructor
        // argument.
        var returnYYear: StrategyDetailsResponse.ReturnNYear? = null
        var annualizedReturn: Double? = null
        var sharpeRatio: Double? = null
        var marketCap: String? = null
        var sector: String? = null
        // The local holds the update_frequency key but feeds the rebalanceFrequency property,
        // which is why its error messages name rebalanceFrequency.
        var updateFrequency: String? = null
        var volatility: Volatility? = null
        var description: String? = null
        var startDate: Long? = null
        var sizeFocus: String? = null
        var tradingRegion: String? = null
        var economicRegion: String? = null
        var averageDailyVolume: String? = null
        var unadjustedClose: String? = null
        var performanceChart: StrategyDetailsResponse.Chart? = null
        var indexChart: StrategyDetailsResponse.Chart? = null

        // The next token must be an object; an array or primitive here fails before any key is
        // read.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. On no
            // match it returns -1 and leaves the name unread, so the -1 branch must call skipName
            // before skipValue.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> indexName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("indexName", "index_name", reader)
                3 -> flagUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flagUrl", "flag_url", reader)
                4 -> return1Year = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("return1Year", "return_1_year", reader)
                5 -> returnYYear = returnNYearAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returnNYear", "return_n_year", reader)
                6 -> annualizedReturn = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("annualizedReturn", "annualized_return", reader)
                7 -> sharpeRatio = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sharpeRatio", "sharpe_ratio", reader)
                8 -> marketCap = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("marketCap", "market_cap", reader)
                9 -> sector = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sector", "sector", reader)
                10 -> updateFrequency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rebalanceFrequency", "update_frequency", reader)
                11 -> volatility = volatilityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("volatility", "volatility", reader)
                12 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                13 -> startDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                14 -> sizeFocus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sizeFocus", "size_focus", reader)
                15 -> tradingRegion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tradingRegion", "trading_region", reader)
                16 -> economicRegion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("economicRegion", "economic_region", reader)
                17 -> averageDailyVolume = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("averageDailyVolume", "average_daily_volume", reader)
                18 -> unadjustedClose = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unadjustedClose", "unadjusted_close", reader)
                19 -> performanceChart = chartAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("performanceChart", "performance_chart", reader)
                20 -> indexChart = chartAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("indexChart", "index_chart", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is discarded, including any nested object or array. The loop
                    // then resumes at the next name, so extra keys in the payload do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The required checks run only after the whole object is read, since any key may come
        // last. For example, if "index_chart" never appears, indexChart is still null here and
        // missingProperty fails with property indexChart and key index_chart.
        return StrategyDetailsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            indexName = indexName ?: throw Util.missingProperty("indexName", "index_name", reader),
            flagUrl = flagUrl ?: throw Util.missingProperty("flagUrl", "flag_url", reader),
            return1Year = return1Year ?: throw Util.missingProperty("return1Year", "return_1_year", reader),
            returnNYear = returnYYear ?: throw Util.missingProperty("returnNYear", "return_n_year", reader),
            annualizedReturn = annualizedReturn
                ?: throw Util.missingProperty("annualizedReturn", "annualized_return", reader),
            sharpeRatio = sharpeRatio
                ?: throw Util.missingProperty("sharpeRatio", "sharpe_ratio", reader),
            marketCap = marketCap
                ?: throw Util.missingProperty("marketCap", "market_cap", reader),
            sector = sector
                ?: throw Util.missingProperty("sector", "sector", reader),
            rebalanceFrequency = updateFrequency
                ?: throw Util.missingProperty("rebalanceFrequency", "update_frequency", reader),
            volatility = volatility
                ?: throw Util.missingProperty("volatility", "volatility", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            startDate = startDate
                ?: throw Util.missingProperty("startDate", "start_date", reader),
            sizeFocus = sizeFocus
                ?: throw Util.missingProperty("sizeFocus", "size_focus", reader),
            tradingRegion = tradingRegion
                ?: throw Util.missingProperty("tradingRegion", "trading_region", reader),
            economicRegion = economicRegion
                ?: throw Util.missingProperty("economicRegion", "economic_region", reader),
            averageDailyVolume = averageDailyVolume
                ?: throw Util.missingProperty("averageDailyVolume", "average_daily_volume", reader),
            unadjustedClose = unadjustedClose
                ?: throw Util.missingProperty("unadjustedClose", "unadjusted_close", reader),
            performanceChart = performanceChart
                ?: throw Util.missingProperty("performanceChart", "performance_chart", reader),
            indexChart = indexChart
                ?: throw Util.missingProperty("indexChart", "index_chart", reader),
        )
    }

    /**
     * A null value throws NullPointerException instead of writing JSON null; callers that need
     * null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StrategyDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nested adapters write inside this object, so every name call must be followed by exactly
        // one value before the next name or endObject.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("index_name")
        stringAdapter.toJson(writer, value.indexName)
        writer.name("flag_url")
        stringAdapter.toJson(writer, value.flagUrl)
        writer.name("return_1_year")
        doubleAdapter.toJson(writer, value.return1Year)
        writer.name("return_n_year")
        returnNYearAdapter.toJson(writer, value.returnNYear)
        writer.name("annualized_return")
        doubleAdapter.toJson(writer, value.annualizedReturn)
        writer.name("sharpe_ratio")
        doubleAdapter.toJson(writer, value.sharpeRatio)
        writer.name("market_cap")
        stringAdapter.toJson(writer, value.marketCap)
        writer.name("sector")
        stringAdapter.toJson(writer, value.sector)
        // rebalanceFrequency is written under the update_frequency key, the same key fromJson
        // reads it from, so the output can be parsed back by this adapter.
        writer.name("update_frequency")
        stringAdapter.toJson(writer, value.rebalanceFrequency)
        writer.name("volatility")
        volatilityAdapter.toJson(writer, value.volatility)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("start_date")
        longAdapter.toJson(writer, value.startDate)
        writer.name("size_focus")
        stringAdapter.toJson(writer, value.sizeFocus)
        writer.name("trading_region")
        stringAdapter.toJson(writer, value.tradingRegion)
        writer.name("economic_region")
        stringAdapter.toJson(writer, value.economicRegion)
        writer.name("average_daily_volume")
        stringAdapter.toJson(writer, value.averageDailyVolume)
        writer.name("unadjusted_close")
        stringAdapter.toJson(writer, value.unadjustedClose)
        writer.name("performance_chart")
        chartAdapter.toJson(writer, value.performanceChart)
        writer.name("index_chart")
        chartAdapter.toJson(writer, value.indexChart)
        writer.endObject()
    }

    /**
     * The capacity of 45 is exactly the length of the appended text, so the builder never grows.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(StrategyDetailsResponse)") }
}
