/*
 * Gson model of one health check, holding its category, its raw type text, a grade, a min, max and
 * current value, and the points for its chart.
 */
package app.torladex

import com.google.gson.annotations.SerializedName

data class HealthCheck(
    @SerializedName("type") val type: HealthCheckType,
    @SerializedName("rawType") val rawType: String,
    @SerializedName("grade") val grade: Grade,
    @SerializedName("minValue") val minValue: Float,
    @SerializedName("maxValue") val maxValue: Float,
    @SerializedName("currentValue") val currentValue: Float,
    @SerializedName("chartData") val chartData: List<ChartPoint>
) {
    /**
     * Five named categories plus UNKNOWN.
     */
    enum class HealthCheckType {
        RELATIVE_VALUE,
        PRICE_MOMENTUM,
        CASH_FLOW,
        PROFITABILITY,
        GROWTH,
        UNKNOWN;

        companion object {
            /**
             * Keys are the exact constant names, so a lookup must match their case.
             */
            private val byName = HealthCheckType.entries.associateBy { it.name }
        }
    }

    /**
     * A single chart point, with a Long x and a Float y.
     */
    data class ChartPoint(
        @SerializedName("x") val x: Long,
        @SerializedName("y") val y: Float
    )

}
