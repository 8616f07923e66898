package app.action2

/**
 * A dialog the more menu shows over its items.
 */
sealed interface DialogAction {
    data object SignOutDialog : DialogAction
}
