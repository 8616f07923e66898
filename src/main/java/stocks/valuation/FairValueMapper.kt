/*
 * Maps one valuation instrument to its fair-value chip, with colour, localized label, indicator
 * position and upside percent, and a masked variant when the caller marks it locked.
 */
package stocks.valuation

import app.resources.Colors
import app.stocks.FairValueData
import app.stocks.IndicatorPosition
import styles.maskWith as mask
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse
import common.experiments.StringResourceProvider
import localization.Localizer

class FairValueMapper(
    private val meta: StringResourceProvider,
    private val localizer: Localizer,
) {

    fun mapToUiModel(isLocked: Boolean, instrument: UnderOverValuedResponse.Instrument): FairValueData {
        val (indicatorColor, valuationMsgKey, indicatorPosition) = if (isLocked) {
            Triple(Colors.unlock, "_bribevo_unlock_value", null)
        } else {
            // Unmatched fairValue strings fall back to the neutral valuation colour and label with
            // no indicator position; locked instruments never reach this match.
            when (instrument.fairValue) {
                "FAIR" -> Triple(Colors.fair, "bribevo_fair", IndicatorPosition.CENTER)
                "UNDERVALUED" -> Triple(Colors.undervalued, "bribevo_undervalued", IndicatorPosition.START)
                "OVERVALUED" -> Triple(Colors.overvalued, "bribevo_overvalued", IndicatorPosition.END)
                else -> Triple(Colors.valuation, "bribevo_valuation", null)
            }
        }
        // upside is a fraction: 0.125 becomes formatPercent(12.5) plus a trailing %. It is
        // formatted even when locked and only then passed through mask.
        val percent = "${(localizer.formatPercent(instrument.upside * 100))}%"
        return FairValueData(
            upside = if (isLocked) percent.mask("x") else percent,
            label = meta.getStringByKey(valuationMsgKey),
            color = indicatorColor,
            indicatorPosition = indicatorPosition,
        )
    }
}
