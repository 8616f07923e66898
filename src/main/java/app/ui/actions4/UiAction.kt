/*
 * A closed set of UI actions, so a when over it can be exhaustive without an else branch.
 */
package app.ui.actions4

sealed interface UiAction {
    object Refresh : UiAction
    object Dismiss : UiAction
    object Retry : UiAction
    object Expand : UiAction
    object Collapse : UiAction
    /**
     * Only the two data classes carry a payload; every other action is a singleton object.
     */
    data class SetCommentsCount(val count: Int) : UiAction
    data class SetSavedIcon(val isSaved: Boolean) : UiAction
    object Share : UiAction
    object Bookmark : UiAction
    object Follow : UiAction
    object Open : UiAction
}
