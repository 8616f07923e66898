/*
 * Holds one edition's display data, including its flag resource and checked state.
 */
package app.edition2

data class Edition(
    val id: Int,
    val iso: String,
    val flagResource: Int,
    val editionName: String,
    val isChecked: Boolean
)
