/*
 * Menu state is either Loading, or Success with menu items and an optional dialog that defaults to
 * null.
 */
package app.action2

import kotlinx.collections.immutable.ImmutableList

sealed interface MenuState {
    data object Loading : MenuState
    data class Success(val data: ImmutableList<MenuItem2>, val dialog: DialogAction? = null) : MenuState
}
