/*
 * Describes an item with an id, an enabled flag and optional text fields.
 */
package app.numberformat

interface FormattedNumberModel {
    val id: Long
    val isEnabled: Boolean
    val name: String?
    val label: String?
    val description: String?
}
