/*
 * One contract row as ready-made strings, with an integer id choosing the change color.
 */
package instrument.state

data class ContractItemModel(
    val month: String,
    val last: String,
    val volume: String,
    val change: String,
    val open: String,
    val high: String,
    val low: String,
    val time: String,
    val changeColorId: Int,
)
