/*
 * Combines fair value responses with instrument previews to build models for display. Each
 * response first becomes preview data. Its scale bounds come from the range calculator, its upside
 * is formatted as a percentage and colored by sign, and its label and uncertainty are mapped onto
 * UI enums. That data is then paired with the preview whose id equals the response's pairId. A
 * response is dropped if its pairId is missing or not positive, or if no preview matches it.
 */
package markets.undervalued

import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse.FairValueLabel
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse.FairValueResponse
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse.FairValueUncertainty
import fairvalue4.FairValuePreviewData
import fairvalue4.FairValueRange
import fairvalue4.FairValueRating
import fairvalue4.InstrumentPreview
import fairvalue4.ObveDexModel
import fairvalue4.Uncertainty
import localization.Localizer

/**
 * Converts raw API fair value data into UI models and maps it to corresponding instrument previews.
 */
class FairValueItemMapper(
    private val fairValueResponseMapper: FairValueRangeCalculator,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val localizer: Localizer,
) {

    /**
     * The result is null when pairId is null or not positive, so those responses never reach the
     * output. The market range and the analyst range share the same min and max, which places both
     * bars on one scale.
     */
    private fun FairValueResponse.toFairValueItem(): FairValuePreviewData? {
        val min = fairValueResponseMapper.lowerBound(this)
        val max = fairValueResponseMapper.upperBound(this)

        val ticker = symbol
        val uncertainty = this.uncertainty.mapUncertainty()
        // Upside arrives as a fraction. For example, 0.25 is multiplied to 25 before formatting,
        // and a percent sign is appended.
        val upsideText = "${localizer.formatFloat(upside * 100)}%"
        val upsideColor = resolveUpsideColor(upside)
        val currentPrice = localizer.formatFloat(price.mean)
        val analystTargetNum = analystTarget.targetsCount
        val fairValue = label.mapLabel()
        val marketPriceRange = FairValueRange(
            minRange = min,
            maxRange = max,
            progressStartValue = marketData.low,
            progressEndValue = marketData.high,
            markerValue = marketData.latest,
        )
        val analystTargetRange = FairValueRange(
            minRange = min,
            maxRange = max,
            progressStartValue = analystTarget.valuesRange.low,
            progressEndValue = analystTarget.valuesRange.high,
            markerValue = analystTarget.valuesRange.mean,
        )

        val isLocked = locked
        val id = pairId
        if (id != null) {
            if (id <= 0) return null
            return FairValuePreviewData(
                uncertainty = uncertainty,
                upside = upsideText,
                upsideColor = upsideColor,
                average = currentPrice,
                symbol = ticker,
                analystTargetRange = analystTargetRange,
                marketDataRange = marketPriceRange,
                priceValue = fairValue,
                targets = analystTargetNum,
                locked = isLocked,
                instrumentId = id,
            )
        }
        return null
    }

    /**
     * A null or unrecognized label falls back to UNKNOWN instead of failing.
     */
    private fun FairValueLabel?.mapLabel() = when (this) {
        FairValueLabel.UNDERVALUED -> FairValueRating.UNDERVALUED
        FairValueLabel.OVERVALUED -> FairValueRating.OVERVALUED
        FairValueLabel.FAIR -> FairValueRating.FAIR
        else -> FairValueRating.UNKNOWN
    }

    /**
     * The when has no else branch and covers every response value. Adding a new value to the
     * response enum will therefore stop compilation here until it is mapped.
     */
    private fun FairValueUncertainty.mapUncertainty() = when (this) {
        FairValueUncertainty.VERY_LOW -> Uncertainty.VERY_LOW
        FairValueUncertainty.LOW -> Uncertainty.LOW
        FairValueUncertainty.MEDIUM -> Uncertainty.MEDIUM
        FairValueUncertainty.HIGH -> Uncertainty.HIGH
        FairValueUncertainty.VERY_HIGH -> Uncertainty.VERY_HIGH
        FairValueUncertainty.UNKNOWN_UNCERTAINTY -> Uncertainty.UNKNOWN
    }

    /**
     * Zero upside counts as up and gets the up background color.
     */
    private fun resolveUpsideColor(upside: Float): Int = when {
        upside >= 0f -> priceResourcesProvider.upBackgroundColor
        else -> priceResourcesProvider.downBackgroundColor
    }

    fun mapFairValueItems(
        fairValues: List<FairValueResponse>,
        instrumentPreviews: List<InstrumentPreview>,
    ): List<ObveDexModel> {
        // The output keeps the order of fairValues. Each response searches the previews linearly,
        // and when ids are duplicated the first match wins.
        return fairValues.mapNotNull { response ->
            val fairValueData = response.toFairValueItem() ?: return@mapNotNull null
            val preview = instrumentPreviews.find { it.id == response.pairId } ?: return@mapNotNull null
            ObveDexModel(
                fairValuePreviewData = fairValueData,
                instrumentPreview = preview,
            )
        }
    }
}
