/*
 * Turns a float range into a range request by rounding each bound to the nearest integer, then
 * dividing it by the factor.
 */
package app.galroza

import kotlin.ranges.ClosedFloatingPointRange as ComparableClosedRange
import unnamed.GalroZaFilterRangeRequest
import kotlin.math.roundToInt

object GalroZaFilterRangeMapper {

    /**
     * Example: 12.6f..15.4f with factor 100 gives min 0.13 and max 0.15.
     */
    fun ComparableClosedRange<Float>.toRangeRequest(factor: Int): GalroZaFilterRangeRequest {
        return GalroZaFilterRangeRequest(
            min = start.roundToInt() / factor.toFloat(),
            max = endInclusive.roundToInt() / factor.toFloat(),
        )
    }
}
