/*
 * Declares a closed set of events, some carrying a stock item, strategy details or performance
 * metric, so a when over them can be exhaustive without an else branch.
 */
package app.tooltips

import app.strategy.PerformanceMetric
import app.strategy.ProStrategyDetailsModel
import app.strategy.ProStrategyStockListItemModel

sealed interface ObneBex {
    data object ReloadData : ObneBex
    data object ReportIssue : ObneBex
    data object OpenProLPFromInstrumentList : ObneBex
    data object OpenProLPFromBottomBlock : ObneBex
    data class AddToWatchlist(val item: ProStrategyStockListItemModel) : ObneBex
    data class CreateWatchlist(val dataModel: ProStrategyDetailsModel) : ObneBex
    data object CloseTooltip : ObneBex

    data class ShowTooltip(val type: PerformanceMetric) : ObneBex

}
