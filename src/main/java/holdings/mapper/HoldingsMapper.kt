/*
 * Turns a holdings response into screen data: top holdings, colored asset-allocation slices, and
 * sector and region breakdowns split into stock and bond lists. map is the only public entry and
 * calls each private helper once per block. Every helper returns an immutable list. PriceParser's
 * abbreviated-price parsing drives two things: it filters the asset slices and it orders the
 * sector and region rows. Apart from the parser, the class keeps no state, so each call stands
 * alone.
 */
package holdings.mapper

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import app.instruments4.AllocationData
import app.instruments4.AssetAllocationData
import app.instruments4.HoldingData
import app.instruments4.HoldingsData
import app.instruments4.InstrumentsAllocationData
import chart.ChartColors
import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse
import instrument.provider.PriceParser

internal class HoldingsMapper(
    private val priceParser: PriceParser,
) {

    /**
     * An empty strategy becomes null. Each allocation block is null when both its stock and bond
     * lists are empty, and isStocksSelected is true only when the stock list has entries.
     */
    fun map(response: HoldingsResponse.Info): HoldingsData {
        // Every field is derived straight from the response, and no helper reads another helper's
        // output, so the order of these arguments carries no meaning.
        return HoldingsData(
            strategy = response.strategy.takeIf { strategy -> strategy.isNotEmpty() },
            topHoldings = mapHoldings(response = response),
            assetsAllocation = mapAssetAllocations(response = response),
            sectorAllocation = InstrumentsAllocationData(
                stocks = mapSectorAllocations(sectorAllocations = response.stockSectorAllocation),
                bonds = mapSectorAllocations(sectorAllocations = response.bondSectorAllocation),
                isStocksSelected = response.stockSectorAllocation.isNotEmpty(),
            ).takeIf { allocation -> allocation.stocks.isNotEmpty() || allocation.bonds.isNotEmpty() },
            regionAllocation = InstrumentsAllocationData(
                stocks = mapRegionAllocations(regionAllocations = response.stockRegionAllocation),
                bonds = mapRegionAllocations(regionAllocations = response.bondRegionAllocation),
                isStocksSelected = response.stockRegionAllocation.isNotEmpty(),
            ).takeIf { allocation -> allocation.stocks.isNotEmpty() || allocation.bonds.isNotEmpty() },
        )
    }

    /**
     * Drops the "other_pie_chart" entry and any entry whose value is unparsable or not above zero.
     * So every floatValue kept is positive, and value keeps the raw text.
     */
    private fun mapAssetAllocations(response: HoldingsResponse.Info): ImmutableList<AssetAllocationData> {
        // Each kept entry is parsed twice, once in the filter and once in the map. Because the
        // filter already requires a non-null positive result, the fallback 0f in the map is never
        // reached. For example, a value parsed to 3.5f is kept with floatValue 3.5f, while one
        // parsed to null or 0f is dropped first.
        return response.assetsAllocation
            .filter { allocation -> allocation.name != "other_pie_chart" && (priceParser.parseAbbreviatedPrice(price = allocation.value) ?: 0f) > 0f }
            .map { allocation ->
                AssetAllocationData(
                    name = allocation.name,
                    value = allocation.value,
                    floatValue = priceParser.parseAbbreviatedPrice(price = allocation.value) ?: 0f,
                    color = mapColor(colorName = allocation.color),
                )
            }
            .toImmutableList()
    }

    /**
     * Matching is exact and case-sensitive. Any other string, such as "Orange" or an empty one,
     * falls through to ChartColors.defaultColor.
     */
    private fun mapColor(colorName: String): Int {
        return when (colorName) {
            "orange" -> ChartColors.orange
            "yellow" -> ChartColors.yellow
            "red" -> ChartColors.red
            "blue" -> ChartColors.blue
            "gray" -> ChartColors.gray
            "pink" -> ChartColors.pink
            "teal" -> ChartColors.teal
            "green" -> ChartColors.green
            else -> ChartColors.defaultColor
        }
    }

    /**
     * Keeps every holding in response order, with no filtering or sorting. An empty symbol is
     * shown as "-". An instrumentId that is not a valid Long, such as "" or "abc", becomes null
     * instead of throwing.
     */
    private fun mapHoldings(response: HoldingsResponse.Info): ImmutableList<HoldingData> = response.holdings.map { holding ->
        HoldingData(
            name = holding.name,
            symbol = holding.symbol.ifEmpty { "-" },
            weight = holding.weight,
            instrumentId = holding.instrumentId.toLongOrNull(),
        )
    }.toImmutableList()

    /**
     * Largest parsed value comes first, and unparsable values (-1f) sort after every valid one.
     * The sort is stable, so ties keep input order, and value stays the raw string.
     */
    private fun mapRegionAllocations(regionAllocations: List<HoldingsResponse.RegionAllocation>): ImmutableList<AllocationData> {
        // For example, values parsed as 5f, null and 12f come out in the order 12f, 5f, then the
        // unparsable one.
        return regionAllocations
            .sortedByDescending { priceParser.parseAbbreviatedPrice(price = it.value) ?: -1f }
            .map { allocation ->
                AllocationData(
                    name = allocation.name,
                    value = allocation.value,
                )
            }
            .toImmutableList()
    }

    /**
     * Ordering matches the region rows, with -1f standing in for unparsable values. Because of
     * that, a value that parses below -1f, such as -3f, sorts after the unparsable entries.
     */
    private fun mapSectorAllocations(sectorAllocations: List<HoldingsResponse.SectorAllocation>): ImmutableList<AllocationData> {
        return sectorAllocations
            .sortedByDescending { priceParser.parseAbbreviatedPrice(price = it.value) ?: -1f }
            .map { allocation ->
                AllocationData(
                    name = allocation.name,
                    value = allocation.value,
                )
            }
            .toImmutableList()
    }
}
