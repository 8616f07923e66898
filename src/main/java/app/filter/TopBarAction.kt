package app.filter

/**
 * The saved items top bar's buttons: edit, filter and, in edit mode, save (removes the items
 * taken off the list).
 */
sealed interface TopBarAction {
    object EnableEditMode : TopBarAction

    object ShowFilterDialog : TopBarAction

    object RemoveItems : TopBarAction
}
