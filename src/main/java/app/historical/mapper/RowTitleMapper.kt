package app.historical.mapper

import app.historical.HistoricalDataModel
import kotlinx.collections.immutable.toImmutableList

internal class RowTitleMapper {
    fun mapRowTitles(historicalDataModel: HistoricalDataModel) =
        historicalDataModel.columnsOrder.map {
            historicalDataModel.columns[it].orEmpty()
        }.toImmutableList()
}
