/*
 * One contract row as preformatted strings plus a color id for the change.
 */
package contracts.screen

data class ContractItemModel(
    val month: String,
    val last: String,
    val change: String,
    val volume: String,
    val changeColorId: Int,
)
