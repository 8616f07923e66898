/*
 * Bundles what a two-series chart needs: optional legends, x-axis labels, two point lists and
 * right-axis bounds. Equality, hashing and toString each cover all seven fields, so two instances
 * built from the same inputs compare equal and hash alike.
 */
package app.chart5

class FinancialsChartData(
        val legendFirst : String?,
        val legendSecond : String?,
        val xAxisLabels : List<String>,
        val firstValues : List<ChartPoint>,
        val secondValues : List<ChartPoint>,
        val maxRightAxis : Float,
        val minRightAxis : Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialsChartData) return false

        if (legendFirst != other.legendFirst) return false
        if (legendSecond != other.legendSecond) return false
        // List equality is order-sensitive and checks elements pairwise, so for the point lists it
        // relies on ChartPoint.equals.
        if (xAxisLabels != other.xAxisLabels) return false
        if (firstValues != other.firstValues) return false
        if (secondValues != other.secondValues) return false
        // The axis bounds are compared with compareTo rather than ==, the same way ChartPoint
        // compares its coordinates.
        if (maxRightAxis.compareTo(other.maxRightAxis) != 0) return false
        if (minRightAxis.compareTo(other.minRightAxis) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts at 0 and folds in each field with the 31 multiplier; a null legend contributes 0.
        var result = 0
        result = 31 * result + (legendFirst?.hashCode() ?: 0)
        result = 31 * result + (legendSecond?.hashCode() ?: 0)
        result = 31 * result + xAxisLabels.hashCode()
        result = 31 * result + firstValues.hashCode()
        result = 31 * result + secondValues.hashCode()
        result = 31 * result + maxRightAxis.hashCode()
        result = 31 * result + minRightAxis.hashCode()
        return result
    }

    override fun toString(): String {
        return "FinancialsChartData(legendFirst=$legendFirst, legendSecond=$legendSecond, xAxisLabels=$xAxisLabels, firstValues=$firstValues, secondValues=$secondValues, maxRightAxis=$maxRightAxis, minRightAxis=$minRightAxis)"
    }

}
