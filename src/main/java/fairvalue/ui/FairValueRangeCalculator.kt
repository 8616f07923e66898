/*
 * Computes chart bounds for fair value data, padding the extremes of four sources by 10 percent.
 */
package fairvalue.ui

import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse

class FairValueRangeCalculator {

    fun calculateUpperBound(response: FairValueResponse): Double {
        val max = maxOf(
            response.price.high,
            response.marketData.high,
            response.analystTarget.valuesRange.high,
            response.models.maxOfOrNull { it.price } ?: Double.MIN_VALUE
        )
        return max + (max * .1)
    }

    fun calculateLowerBound(response: FairValueResponse): Double {
        val min = minOf(
            response.price.low,
            response.marketData.low,
            response.analystTarget.valuesRange.low,
            response.models.minOfOrNull { it.price } ?: Double.MAX_VALUE
        )
        return min - (min * .1)
    }
}
