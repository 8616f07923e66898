/*
 * A value-compared row of sibling display fields, including a checked flag.
 */
package siblings.model

data class SiblingData(
    val id: Long,
    val flagUrl: String,
    val name: String,
    val exchangeName: String,
    val isChecked: Boolean,
)
