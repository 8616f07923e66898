/*
 * One axis reading of a chart point: a float value with its unit, the metric measured and its
 * number format.
 */
package galvalix.model

import app.numberformat.NumberFormatType
import com.google.gson.annotations.SerializedName

data class GalvaLixAxisValue(
    @SerializedName("value")
    val value: Float,

    @SerializedName("unit")
    val unit: String,

    @SerializedName("name")
    val name: GalvaLixMetric,

    @SerializedName("formatType")
    val formatType: NumberFormatType,
)
