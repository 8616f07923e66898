/*
 * Holds toolbar state for the UI. The language icon resource is resolved once at construction, and
 * actions are exposed directly from the action handler.
 */
package welnenex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency2.CurrencyIconResolver
import app.navigation.action.NavigationAction
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch
import sidemenu.signin.SideMenuActionHandler
import user.UserState

// Exposes toolbar state and forwards actions to the action manager.
class WelneNexViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    loadLanguageIconUseCase: CurrencyIconResolver,
    private val actionManager: SideMenuActionHandler,
    val userState: UserState,
) : ViewModel() {
    val languageIconRes = loadLanguageIconUseCase.resolveCurrencyIconRes()
    val actions = actionManager.actions

    fun onAction(action: NavigationAction) {
        // Handling runs in viewModelScope on the main dispatcher, so pending work is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) { actionManager.handleAction(action) }
    }
}
