/*
 * Describes the nested JSON payload for instrument holdings. It starts from a top-level list of
 * entries, each entry wraps screen data, and that holds one info block with a strategy text, the
 * top holdings, and the asset, sector and region allocations. Each @Json name is the wire key, so
 * Kotlin property names can differ from the JSON names. Weights and allocation values stay as
 * strings as received. Non-null types make an absent or null key a decoding failure.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsResponse(
    @Json(name = "data") val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "holdings_info") val info: Info
    )

    /**
     * Stock and bond sector lists share SectorAllocation, and stock and bond region lists share
     * RegionAllocation, so each pair decodes identically.
     */
    @JsonClass(generateAdapter = true)
    data class Info(
        @Json(name = "investmentStrategyData") val strategy: String,
        @Json(name = "topHoldings") val holdings: List<Holding>,
        @Json(name = "assetsAllocation") val assetsAllocation: List<AssetAllocation>,
        @Json(name = "stockSectorData") val stockSectorAllocation: List<SectorAllocation>,
        @Json(name = "bondSectorData") val bondSectorAllocation: List<SectorAllocation>,
        @Json(name = "stockRegionData") val stockRegionAllocation: List<RegionAllocation>,
        @Json(name = "bondRegionData") val bondRegionAllocation: List<RegionAllocation>
    )

    /**
     * instrumentId is read from the "pair_ID" key and kept as a String.
     */
    @JsonClass(generateAdapter = true)
    data class Holding(
        @Json(name = "name") val name: String,
        @Json(name = "symbol") val symbol: String,
        @Json(name = "weight") val weight: String,
        @Json(name = "pair_ID") val instrumentId: String,
    )

    @JsonClass(generateAdapter = true)
    data class AssetAllocation(
        @Json(name = "key") val name: String,
        @Json(name = "val") val value: String,
        @Json(name = "color") val color: String
    )

    /**
     * Unlike the asset and region entries, the sector label is read from "type" rather than "key".
     */
    @JsonClass(generateAdapter = true)
    data class SectorAllocation(
        @Json(name = "type") val name: String,
        @Json(name = "val") val value: String,
    )

    @JsonClass(generateAdapter = true)
    data class RegionAllocation(
        @Json(name = "key") val name: String,
        @Json(name = "val") val value: String,
    )

}
