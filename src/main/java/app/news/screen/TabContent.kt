/*
 * Tab kinds, default or breaking, each wrapping the same TabData shape.
 */
package app.news.screen

sealed interface TabContent {
    val data: TabData

    data class Default(override val data: TabData) : TabContent

    data class Breaking(override val data: TabData) : TabContent
}
