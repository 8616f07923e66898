/*
 * Immutable value holding an id, a name and an isMain flag.
 */
package app.search

data class UiGalvaLixSymbol(
    val id: Long,
    val name: String,
    val isMain: Boolean,
)
