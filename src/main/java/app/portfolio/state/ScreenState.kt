/*
 * Holds the portfolio screen state: Loading, Error with an ErrorType, or Loaded.
 */
package app.portfolio.state

import kotlinx.collections.immutable.ImmutableList
import app.errorstate.ErrorType
import model.HoldingsContentModel
import model.ListItem

sealed interface ScreenState {
    data object Loading : ScreenState

    data class Error(val errorType: ErrorType) : ScreenState

    /**
     * Only portfolioId and data are required. Articles default to an empty persistent list, both
     * menu flags and both loading flags default to false, and the dialog defaults to Hidden.
     */
    data class Loaded(
        val portfolioId: Long,
        val data: HoldingsContentModel,
        val articles: ImmutableList<ListItem> = kotlinx.collections.immutable.persistentListOf(),
        val menuState: MenuState = MenuState(),
        val isRefreshing: Boolean = false,
        val isArticlePageLoading: Boolean = false,
        val dialogState: DialogState = DialogState.Hidden
    ) : ScreenState {

        data class MenuState(
            val isDefaultPortfolio: Boolean = false,
            val isMenuVisible: Boolean = false
        )
    }
}
