/*
 * Builds a country's fair-value top list by pairing each instrument info with its fair-value
 * response. Instruments without a matching fair value are dropped. The result starts unsorted,
 * with its instruments and sorted instruments holding the same list.
 */
package app.fairvalue.mapping2

import app.state5.CountryData as CountryData2
import app.state5.Direction
import app.state5.FairValueData
import app.state5.FairValueTopListDataModel
import app.state5.FairValueType
import app.state5.InstrumentData as InstrumentData2
import app.state5.InstrumentInfoData
import com.quaterex.investing.feature.fairvalue.toplist.data.response.FairValueTopListDataResponse
import kotlinx.collections.immutable.toImmutableList
import localization.Localizer

internal class FairValueTopListMapper(
    private val localizer: Localizer,
) {
    /**
     * Matching is exact and case-sensitive, so a label such as "overvalued" becomes UNKNOWN.
     */
    private fun parseSignal(label: String): FairValueType = when (label) {
        "OVERVALUED" -> FairValueType.OVERVALUED
        "UNDERVALUED" -> FairValueType.UNDERVALUED
        "FAIR" -> FairValueType.FAIR
        else -> FairValueType.UNKNOWN
    }

    fun buildTopList(
        fairValues: List<FairValueTopListDataResponse.FairValue>,
        instrumentsInfo: List<InstrumentInfoData>,
        countryData: CountryData2,
    ): FairValueTopListDataModel {

        // Output order follows instrumentsInfo. When fairValues holds several entries for one id,
        // only the first is used. Duplicate info ids are removed afterwards, keeping the first.
        val instrumentDataList = instrumentsInfo.mapNotNull { info ->

            val fv = fairValues
                .firstOrNull { it.instrumentId == info.id }
                ?: return@mapNotNull null

            // An upside of 0.125 gives 12.5, which is shown as the localizer's format of 12.5
            // followed by "%".
            val mapped = FairValueData(
                value = fv.price.mean,
                percentValue = fv.upside * 100f,
                percentValueStr = localizer.formatPercent(fv.upside * 100f) + "%",
                type = parseSignal(fv.label),
            )

            InstrumentData2(
                info = info,
                fairValue = mapped
            )
        }.distinctBy { it.info.id }.toImmutableList()


        return FairValueTopListDataModel(
            sortType = Direction.NONE,
            instruments = instrumentDataList,
            sortedInstruments = instrumentDataList,
            countryData = countryData,
        )
    }
}
