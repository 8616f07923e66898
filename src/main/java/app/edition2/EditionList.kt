/*
 * Supplies the list of editions to choose from.
 */
package app.edition2

interface EditionList {
    fun getEditions(): List<Edition>
}
