/*
 * A sealed set of add-portfolio inputs. Both navigation-data actions accept null. SetName, SetId
 * and ToggleDefault carry values for the HeaderState fields of the same names.
 */
package ui.state

import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel

/**
 * Inputs of the add-portfolio screen; each is handled by the reducer of its class.
 */
sealed interface PortfolioAction {
    data class StartLoading(val navigationData: NavigationDataModel?) : PortfolioAction
    data class MapHeader(val navigationData: NavigationDataModel?) : PortfolioAction
    data class SetName(val name: String) : PortfolioAction
    data class SetId(val id: Long) : PortfolioAction
    data class ToggleDefault(val isDefault: Boolean) : PortfolioAction
    data class Select(val type: PortfolioType) : PortfolioAction
    data object UserStateChanged : PortfolioAction
    data object Create : PortfolioAction
    /**
     * Carries the same three fields as PortfolioEffect.Navigate.
     */
    data class Created(val name: String, val id: Long, val typeId: String) : PortfolioAction
    data object FinishLoading : PortfolioAction
}
