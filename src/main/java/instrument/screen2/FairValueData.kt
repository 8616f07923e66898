/*
 * Carries a fair value as a float, its display strings and a status.
 */
package instrument.screen2

data class FairValueData(
    val value: Float,
    val valueStr: String,
    val percentValueStr: String,
    val type: ItemStatus
)
