package markets.undervalued

import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse.FairValueResponse

/**
 * Defines floor and ceiling values for the fair value visualization scale,
 * based on the widest range among the price, market data and analyst target values,
 * moved outwards by a tenth of each bound.
 */
class FairValueRangeCalculator() {
    fun upperBound(it: FairValueResponse): Float {
        val max = maxOf(
            it.price.high,
            it.marketData.high,
            it.analystTarget.valuesRange.high,
        )
        // Widens by a tenth of the value: a max of 200 gives 220.
        val maxGapToBeShown = max * 0.1f
        return max + maxGapToBeShown
    }

    fun lowerBound(it: FairValueResponse): Float {
        val min = minOf(
            it.price.low,
            it.marketData.low,
            it.analystTarget.valuesRange.low,
        )
        // A min of 50 gives 45; a negative min moves the bound towards zero instead.
        val maxGapToBeShown = min * 0.1f
        return min - maxGapToBeShown
    }
}
