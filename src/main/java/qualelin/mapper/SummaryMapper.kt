/*
 * Maps the summary response into display data. It reuses the price fields mapper for plain text,
 * change-with-percent strings and sign colours, and adds leverage and point value texts that
 * depend on whether the instrument is a currency.
 */
package qualelin.mapper

import com.quaterex.investing.feature.qualelin.data.response.SummaryResponse
import app.holdings.model.QualeLinData

class SummaryMapper(
    private val fieldsMapper: PriceFieldsMapper
) {

    fun map(summary: SummaryResponse.QualeLin): QualeLinData {
        return QualeLinData(
            marketValue = fieldsMapper.toPlainText(summary.positionMarketValueShort),
            amountAndAvgPrice = "${summary.amountShort} @ ${summary.avgPrice}",
            dailyPl = fieldsMapper.formatChangePercent(summary.dailyPL, summary.dailyPLPerc),
            dailyPlColor = fieldsMapper.colorForChange(summary.dailyPL),
            openPl = fieldsMapper.formatChangePercent(summary.openPL, summary.openPLPerc),
            openPlColor = fieldsMapper.colorForChange(summary.openPL),
            leverage = summary.leverage,
            leverageText = getLeverageText(summary.isCurrency, summary.leverage),
            pointValue = summary.pointValue,
            pointValueText = getPointValueText(summary.isCurrency, summary.pointValue),
            pointValueRaw = summary.pointValueRaw,
            isDaily = true
        )
    }

    private fun getLeverageText(isCurrency: Boolean, leverage: String): String? {
        // Currency leverage "30" reads "1:30"; non-currency instruments get no leverage text.
        return if (isCurrency) "1:$leverage" else null
    }

    private fun getPointValueText(isCurrency: Boolean, pointValue: String): String? {
        // The point value is kept only for non-currency instruments with a non-zero value, checked
        // in both decimal separator forms, so "0,00" yields null while "2.50" stays.
        return if (!isCurrency && pointValue.isNotEmpty() && pointValue != "0.00" && pointValue != "0,00") {
            pointValue
        } else null
    }
}
