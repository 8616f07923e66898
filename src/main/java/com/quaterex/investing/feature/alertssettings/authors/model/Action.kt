package com.quaterex.investing.feature.alertssettings.authors.model

import unnamed.AuthorItem
import unnamed.ViewAction

/**
 * These actions implement ViewAction, not Action; this interface only groups them under one name.
 */
interface Action {
    /**
     * Load screen action
     */
    data object LoadScreen : ViewAction

    /**
     * Reload screen action
     */
    data object ReloadScreen : ViewAction

    /**
     * ItemClicked action
     *
     * @param item The [AuthorItem] item that was clicked.
     */
    data class ItemClicked(val item: AuthorItem) : ViewAction
}
