/*
 * Decodes the holdings_info object into Info. Info holds a strategy string, the top holdings, the
 * asset allocation, and stock and bond breakdowns by sector and by region. All seven keys are
 * required and none may be null. List elements are decoded by whatever adapters the supplied Moshi
 * returns for Holding, AssetAllocation, SectorAllocation and RegionAllocation. The JSON keys
 * differ from the property names (topHoldings fills holdings, stockSectorData fills
 * stockSectorAllocation), so the options table, the when branches, the error messages and toJson
 * must stay in step.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.AssetAllocation
import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.Holding
import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.Info
import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.RegionAllocation
import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.SectorAllocation
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HoldingsResponse_InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {

    /**
     * Indices follow this order: 0 strategy, 1 holdings, 2 assetsAllocation, 3 and 4 the stock and
     * bond sector lists, 5 and 6 the stock and bond region lists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("investmentStrategyData", "topHoldings", "assetsAllocation", "stockSectorData", "bondSectorData", "stockRegionData", "bondRegionData")

    private val strategyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "strategy")

    /**
     * Types.newParameterizedType builds the runtime type List<Holding>, so Moshi returns a list
     * adapter that decodes each element as a Holding. Passing List::class.java alone would lose
     * the element type.
     */
    private val holdingsAdapter: JsonAdapter<List<Holding>> = moshi.adapter<List<Holding>>(Types.newParameterizedType(List::class.java, Holding::class.java), emptySet(), "holdings")

    private val assetsAllocationAdapter: JsonAdapter<List<AssetAllocation>> = moshi.adapter<List<AssetAllocation>>(Types.newParameterizedType(List::class.java, AssetAllocation::class.java), emptySet(), "assetsAllocation")

    /**
     * One adapter serves both stockSectorData and bondSectorData, because both keys hold lists of
     * SectorAllocation; its "stockSectorAllocation" label appears only in lookup errors.
     */
    private val sectorAllocationsAdapter: JsonAdapter<List<SectorAllocation>> = moshi.adapter<List<SectorAllocation>>(Types.newParameterizedType(List::class.java, SectorAllocation::class.java), emptySet(), "stockSectorAllocation")

    /**
     * Likewise shared by stockRegionData and bondRegionData.
     */
    private val regionAllocationsAdapter: JsonAdapter<List<RegionAllocation>> = moshi.adapter<List<RegionAllocation>>(Types.newParameterizedType(List::class.java, RegionAllocation::class.java), emptySet(), "stockRegionAllocation")

    override fun fromJson(reader: JsonReader): Info {
        reader.beginObject()
        var strategy: String? = null
        // An empty JSON array is accepted and gives an empty list; only a null or absent value
        // fails.
        var holdings: List<Holding>? = null
        var assetsAllocation: List<AssetAllocation>? = null
        var stockSectorAllocation: List<SectorAllocation>? = null
        var bondSectorAllocation: List<SectorAllocation>? = null
        var stockRegionAllocation: List<RegionAllocation>? = null
        var bondRegionAllocation: List<RegionAllocation>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    strategy = strategyAdapter.fromJson(reader)
                    if (strategy == null) {
                        throw Util.unexpectedNull("strategy", "investmentStrategyData", reader)
                    }
                }
                1 -> {
                    holdings = holdingsAdapter.fromJson(reader)
                    if (holdings == null) {
                        throw Util.unexpectedNull("holdings", "topHoldings", reader)
                    }
                }
                2 -> {
                    assetsAllocation = assetsAllocationAdapter.fromJson(reader)
                    if (assetsAllocation == null) {
                        throw Util.unexpectedNull("assetsAllocation", "assetsAllocation", reader)
                    }
                }
                3 -> {
                    stockSectorAllocation = sectorAllocationsAdapter.fromJson(reader)
                    if (stockSectorAllocation == null) {
                        throw Util.unexpectedNull("stockSectorAllocation", "stockSectorData", reader)
                    }
                }
                4 -> {
                    // Same adapter as branch 3; only the target variable and the key named in the
                    // error differ.
                    bondSectorAllocation = sectorAllocationsAdapter.fromJson(reader)
                    if (bondSectorAllocation == null) {
                        throw Util.unexpectedNull("bondSectorAllocation", "bondSectorData", reader)
                    }
                }
                5 -> {
                    stockRegionAllocation = regionAllocationsAdapter.fromJson(reader)
                    if (stockRegionAllocation == null) {
                        throw Util.unexpectedNull("stockRegionAllocation", "stockRegionData", reader)
                    }
                }
                6 -> {
                    bondRegionAllocation = regionAllocationsAdapter.fromJson(reader)
                    if (bondRegionAllocation == null) {
                        throw Util.unexpectedNull("bondRegionAllocation", "bondRegionData", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Missing keys are checked in argument order, so when several are absent the error names
        // the first one, for example strategy before holdings.
        return Info(
            strategy = strategy ?: throw Util.missingProperty("strategy", "investmentStrategyData", reader),
            holdings = holdings ?: throw Util.missingProperty("holdings", "topHoldings", reader),
            assetsAllocation = assetsAllocation ?: throw Util.missingProperty("assetsAllocation", "assetsAllocation", reader),
            stockSectorAllocation = stockSectorAllocation ?: throw Util.missingProperty("stockSectorAllocation", "stockSectorData", reader),
            bondSectorAllocation = bondSectorAllocation ?: throw Util.missingProperty("bondSectorAllocation", "bondSectorData", reader),
            stockRegionAllocation = stockRegionAllocation ?: throw Util.missingProperty("stockRegionAllocation", "stockRegionData", reader),
            bondRegionAllocation = bondRegionAllocation ?: throw Util.missingProperty("bondRegionAllocation", "bondRegionData", reader),
        )
    }

    /**
     * Writes all seven keys in options order, so toJson output always contains every required key
     * and can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Info?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("investmentStrategyData")
        strategyAdapter.toJson(writer, value_.strategy)
        writer.name("topHoldings")
        holdingsAdapter.toJson(writer, value_.holdings)
        writer.name("assetsAllocation")
        assetsAllocationAdapter.toJson(writer, value_.assetsAllocation)
        writer.name("stockSectorData")
        sectorAllocationsAdapter.toJson(writer, value_.stockSectorAllocation)
        writer.name("bondSectorData")
        sectorAllocationsAdapter.toJson(writer, value_.bondSectorAllocation)
        writer.name("stockRegionData")
        regionAllocationsAdapter.toJson(writer, value_.stockRegionAllocation)
        writer.name("bondRegionData")
        regionAllocationsAdapter.toJson(writer, value_.bondRegionAllocation)
        writer.endObject()
    }

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(HoldingsResponse.Info)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsResponse.Info").append(')')
    }
}
