/*
 * Maps a fetched pair of instrument data and attributes to the key statistics overview model. Each
 * overview table row is copied field by field into a table item, and the attributes' instrument
 * type decides whether a financial tab is shown.
 */
package app.keystatistics.mapper

import com.quaterex.investing.feature.keystatistics.basic.data.response.PairsAttr
import com.quaterex.investing.feature.keystatistics.basic.data.response.PairsData
import app.instrument8.InstrumentType
import keystatistics.model.KeyStatisticsDataModel
import keystatistics.model.KeyStatisticsTableItemModel as KeyStatisticsTableItem
import kotlinx.collections.immutable.toImmutableList

class KeyStatisticsOverviewMapper {

    /**
     * An empty overview table gives an empty item list, and hasFinancialTab is true only when the
     * instrument type is Stock.
     */
    fun toOverviewModel(data: Pair<PairsData, PairsAttr>): KeyStatisticsDataModel =
        KeyStatisticsDataModel(
            items = data.first.overviewTable
                .map { item ->
                    KeyStatisticsTableItem(
                        label = item.key,
                        value = item.value,
                        stars = item.stars,
                        screenId = item.screenId,
                    )
                }.toImmutableList(),

            hasFinancialTab = data.second.instrumentType == InstrumentType.Stock
        )

}
