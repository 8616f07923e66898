/*
 * Keeps the loaded and total counts separately for the top and bottom edges.
 */
package app.options

data class LoadedCounterModel(
    val topLoaded: Int,
    val topTotal: Int,
    val bottomLoaded: Int,
    val bottomTotal: Int
)
