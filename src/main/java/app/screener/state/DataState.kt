/*
 * Tells whether screen data exists: NoData always reports false, while Loaded defaults to true.
 */
package app.screener.state

sealed interface DataState {
    val hasData: Boolean
    object NoData : DataState {
        override val hasData: Boolean = false
    }
    data class Loaded(override val hasData: Boolean = true) : DataState
}
