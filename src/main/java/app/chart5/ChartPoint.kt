/*
 * Represents one x/y float point with value equality. equals compares each coordinate with
 * compareTo, and hashCode combines both coordinate hashes, so points that compare equal hash
 * alike.
 */
package app.chart5

class ChartPoint(val xValue: Float, val yValue: Float) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartPoint) return false

        if (xValue.compareTo(other.xValue) != 0) return false
        if (yValue.compareTo(other.yValue) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xValue.hashCode()
        result = 31 * result + yValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "BarEntryInternal(x=$xValue, y=$yValue)"
    }
}
