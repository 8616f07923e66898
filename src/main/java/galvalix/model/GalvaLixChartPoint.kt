/*
 * One chart point for an instrument, identified by id, symbol and name, with its x, y and weight
 * readings as GalvaLixAxisValue objects.
 */
package galvalix.model

import com.google.gson.annotations.SerializedName

data class GalvaLixChartPoint(
    @SerializedName("instrumentId")
    val instrumentId: Long,

    @SerializedName("symbol")
    val symbol: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("x")
    val x: GalvaLixAxisValue,

    @SerializedName("y")
    val y: GalvaLixAxisValue,

    @SerializedName("weight")
    val weight: GalvaLixAxisValue,
)
