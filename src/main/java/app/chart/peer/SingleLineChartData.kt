/*
 * Holds a serializable series of values with matching timestamps, compared, hashed and printed by
 * both lists as a data class would be.
 */
package app.chart.peer

import java.io.Serializable

class SingleLineChartData(
    val values: List<Double>,
    private val timestamps: List<Long>,
) : Serializable {

    fun getTimestamps(): List<Long> {
        return timestamps
    }

    /**
     * Equal only when both lists are equal element by element, consistent with hashCode, which
     * combines the two list hashes with factor 31.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleLineChartData) return false

        if (values != other.values) return false
        if (timestamps != other.timestamps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = values.hashCode()
        result = 31 * result + timestamps.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingleLineChartData(values=$values, timestamps=$timestamps)"
    }
}
