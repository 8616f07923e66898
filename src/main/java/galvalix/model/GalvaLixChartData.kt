/*
 * Chart payload parsed by Gson: the x and y bounds, the points, and the metric assigned to each of
 * the x, y and weight axes.
 */
package galvalix.model

import com.google.gson.annotations.SerializedName

data class GalvaLixChartData(
    @SerializedName("minX")
    val minX: Float,

    @SerializedName("maxX")
    val maxX: Float,

    @SerializedName("minY")
    val minY: Float,

    @SerializedName("maxY")
    val maxY: Float,

    @SerializedName("points")
    val points: List<GalvaLixChartPoint>,

    @SerializedName("xAxis")
    val xAxis: GalvaLixMetric,

    @SerializedName("yAxis")
    val yAxis: GalvaLixMetric,

    @SerializedName("weightAxis")
    val weightAxis: GalvaLixMetric
)
