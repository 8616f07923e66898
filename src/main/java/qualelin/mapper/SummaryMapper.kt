package qualelin.mapper

import com.quaterex.investing.feature.qualelin.data.response.SummaryResponse
import app.holdings.model.QualeLinData

class SummaryMapper(
    private val fieldsMapper: PriceFieldsMapper
) {

    fun map(summary: SummaryResponse.QualeLin): QualeLinData {
        return QualeLinData(
            marketValue = fieldsMapper.toPlainText(summary.positionMarketValueShort),
            amount = "${summary.amountShort} @ ${summary.avgPrice}",
            dailyPL = fieldsMapper.formatChangePercent(summary.dailyPL, summary.dailyPLPerc),
            dailyPLColor = fieldsMapper.colorForChange(summary.dailyPL),
            openPL = fieldsMapper.formatChangePercent(summary.openPL, summary.openPLPerc),
            openPLColor = fieldsMapper.colorForChange(summary.openPL),
            leverage = summary.leverage,
            leverageBadge = getLeverageText(summary.isCurrency, summary.leverage),
            pointValue = summary.pointValue,
            pointValueBadge = getPointValueText(summary.isCurrency, summary.pointValue),
            pointValueRaw = summary.pointValueRaw,
            isBadgeVisible = true
        )
    }

    /**
     * Only currency positions get a leverage badge, shown as a ratio: "50" gives "1:50".
     */
    private fun getLeverageText(isCurrency: Boolean, leverage: String): String? {
        return if (isCurrency) "1:$leverage" else null
    }

    private fun getPointValueText(isCurrency: Boolean, pointValue: String): String? {
        // Zero is checked with both decimal separators, so a zero value is hidden whichever locale
        // formatted it.
        return if (!isCurrency && pointValue.isNotEmpty() && pointValue != "0.00" && pointValue != "0,00") {
            pointValue
        } else null
    }
}
