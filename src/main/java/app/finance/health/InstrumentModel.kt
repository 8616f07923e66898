/*
 * Value type whose equality compares the id and both string fields.
 */
package app.finance.health

data class InstrumentModel(
    val id: Long,
    val typeCode: String,
    val nameBase: String,
)
