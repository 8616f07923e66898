/*
 * Holds one strategy's detail values, ready for display. Figures arrive already formatted as
 * strings, and several are paired with an Int colour. Two SingleLineChartData series and an
 * ImmutableList of stock rows complete it. As a data class with only vals, it compares by value
 * and changes only through copy.
 */
package app.strategy

import kotlinx.collections.immutable.ImmutableList
import app.chart.peer.SingleLineChartData

/**
 * regionFlagURL is the only nullable field, so it alone may be absent.
 */
data class ProStrategyDetailsModel(
    val name: String,
    val shortName: String,
    val indexName: String,
    val description: String,
    val strategyOverIndexTitle: String,
    val strategyOverIndexValue: String,
    val strategyOverIndexColor: Int,
    val annualisedReturnValue: String,
    val annualisedReturnColor: Int,
    val holdingsNumber: String,
    val shapeRatio: String,
    val volatilityValue: String,
    val volatilityColor: Int,
    val indexChartData: SingleLineChartData,
    val performanceChartData: SingleLineChartData,
    val stockList: ImmutableList<ProStrategyStockListItemModel>,
    val backTestStartDate: String,
    val sector: String,
    val region: String,
    val regionFlagURL: String?,
    val economicRegion: String,
    val tradingVolume: String,
    val marketCap: String,
    val unadjustedClosePrice: String,
    val sizeFocus: String,
    val rebalancedInterval: String,
    val chartDescription: String,
    val briefDescription: String
)
